/*
 * Gson request body for a purchase: the order id, the related title, the total amount, and the
 * credit portion the client expects to be applied.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.google.gson.annotations.SerializedName

data class PurchaseRequestDto(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("related_title") val relatedTitle: String,
    @SerializedName("total_amount") val totalAmount: Long,
    @SerializedName("client_expected_credit_part") val clientExpectedCreditPart: Long
)
