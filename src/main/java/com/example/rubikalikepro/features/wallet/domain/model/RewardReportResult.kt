package com.example.rubikalikepro.features.wallet.domain.model

/** Outcome of reporting a reward action. */
sealed class RewardReportResult {
    /**
     * Produced when the action's reward was credited; balanceAfter is the balance including
     * amount.
     */
    data class Awarded(
        val action: RewardAction,
        val amount: Long,
        val balanceAfter: Long,
        val transactionId: String = "",
    ) : RewardReportResult()

    /**
     * The cap is the per-day limit that was hit for this action.
     */
    data class DailyCapReached(val action: RewardAction, val cap: Int) : RewardReportResult()

    /** Reward for this action was already earned. */
    data class AlreadyAwarded(val action: RewardAction) : RewardReportResult()

    data class Disabled(val action: RewardAction) : RewardReportResult()

    /**
     * Carries only the reason, with no action attached.
     */
    data class Failure(val reason: WalletFailureReason) : RewardReportResult()
}
