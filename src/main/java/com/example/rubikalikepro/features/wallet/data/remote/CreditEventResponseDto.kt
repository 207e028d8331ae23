/*
 * Gson-mapped reply to a credit event. Every field is nullable and defaults to null, so callers
 * must handle missing keys, including the nested transaction.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

data class CreditEventResponseDto(
    @SerializedName("awarded") val awarded: Boolean? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("balance_after") val balanceAfter: Long? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("transaction") val transaction: WalletTransactionDto? = null
)
