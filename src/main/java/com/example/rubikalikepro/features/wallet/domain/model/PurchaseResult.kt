package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Carried inside PurchaseOutcome.Success; a failed purchase carries a WalletFailureReason instead.
 */
data class PurchaseResult(
    val orderId: String,
    val totalPrice: Long,
    val creditPart: Long,
    val cashPart: Long,
    val balanceAfter: Long,
    val trackingCode: String,
    // Empty when no wallet transaction id is known.
    val transactionId: String = ""
)
