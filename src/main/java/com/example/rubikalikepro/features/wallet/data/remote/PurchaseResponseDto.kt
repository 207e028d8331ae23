/*
 * Gson-mapped purchase reply whose fields are all nullable. toResult turns it into the domain
 * PurchaseResult, substituting defaults so that domain code never sees nulls.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.example.rubikalikepro.features.wallet.domain.model.PurchaseResult
import com.google.gson.annotations.SerializedName

data class PurchaseResponseDto(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("total_amount") val totalAmount: Long? = null,
    @SerializedName("credit_applied") val creditApplied: Long? = null,
    @SerializedName("cash_amount") val cashAmount: Long? = null,
    @SerializedName("balance_after") val balanceAfter: Long? = null,
    @SerializedName("payment_redirect_url") val paymentRedirectUrl: String? = null,
    @SerializedName("transaction") val transaction: WalletTransactionDto? = null
) {
    /**
     * Each missing number becomes 0 and each missing string becomes empty. For example, a reply
     * with total_amount 500 and no transaction yields totalPrice 500, with trackingCode and
     * transactionId both empty.
     */
    fun toResult(): PurchaseResult = PurchaseResult(
        orderId = orderId.orEmpty(),
        totalPrice = totalAmount ?: 0L,
        creditPart = creditApplied ?: 0L,
        cashPart = cashAmount ?: 0L,
        balanceAfter = balanceAfter ?: 0L,
        trackingCode = transaction?.trackingCode.orEmpty(),
        transactionId = transaction?.id.orEmpty()
    )
}
