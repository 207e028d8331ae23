/*
 * Gson request body that sends the referral code under the JSON key "code".
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

data class ReferralRequestDto(
    @SerializedName("code") val code: String
)
