package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Success carries amounts, while Failure reuses the WalletFailureReason that purchases use.
 */
sealed class ReferralApplyResult {
    data class Success(
        val amount: Long,
        val balanceAfter: Long,
        // Whether the inviter has been rewarded as well.
        val inviterRewarded: Boolean = false
    ) : ReferralApplyResult()

    data class Failure(val reason: WalletFailureReason) : ReferralApplyResult()
}
