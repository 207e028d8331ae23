/*
 * Gson request body for a credit-earning event: the action, its target id, a related title and the
 * client's timestamp, under snake_case JSON keys.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

data class CreditEventRequestDto(
    @SerializedName("action") val action: String,
    @SerializedName("target_id") val targetId: String,
    @SerializedName("related_title") val relatedTitle: String,
    @SerializedName("client_time") val clientTime: Long
)
