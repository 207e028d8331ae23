package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Input request of a purchase operation.
 */
data class PurchaseRequest(
    val orderId: String,
    val relatedTitle: String,
    val totalPrice: Long,
    val expectedCreditPart: Long = 0L,
    // Empty string = caller did not provide one.
    val idempotencyKey: String = ""
)
