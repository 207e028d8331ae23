/*
 * Gson-mapped reply to applying a referral: whether it applied, the amount, the balance
 * afterwards, whether the inviter was rewarded, and a reason. Every field is nullable and defaults
 * to null.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

data class ReferralResponseDto(
    @SerializedName("applied") val applied: Boolean? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("balance_after") val balanceAfter: Long? = null,
    @SerializedName("inviter_rewarded") val inviterRewarded: Boolean? = null,
    @SerializedName("reason") val reason: String? = null
)
