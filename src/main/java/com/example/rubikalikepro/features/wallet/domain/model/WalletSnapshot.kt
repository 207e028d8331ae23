package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Full wallet state: balance, referral data, rules, daily progress and
 * transactions.
 */
data class WalletSnapshot(
    val balance: Long = 0L,
    val referralCode: String = "",
    val referralApplied: Boolean = false,
    val rules: RewardRules = RewardRules.DEFAULTS,
    /** Daily count per reward action. */
    val dailyProgress: Map<RewardAction, Int> = emptyMap(),
    /** Transaction history. */
    val transactions: List<WalletTransaction> = emptyList(),
)
