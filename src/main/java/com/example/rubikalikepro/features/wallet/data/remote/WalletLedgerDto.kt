package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

/** Ledger snapshot returned by the wallet backend. */
data class WalletLedgerDto(
    @SerializedName("balance") val balance: Long? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("referral_applied") val referralApplied: Boolean? = null,
    @SerializedName("rules") val rules: RewardRulesDto? = null,
    @SerializedName("transactions") val transactions: List<WalletTransactionDto>? = null,
    @SerializedName("server_time") val serverTime: Long? = null
)
