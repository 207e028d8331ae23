/*
 * Represents a purchase as either a completed PurchaseResult or a WalletFailureReason.
 */
package com.example.rubikalikepro.features.wallet.domain.model

sealed class PurchaseOutcome {
    data class Success(val result: PurchaseResult) : PurchaseOutcome()
    data class Failure(val reason: WalletFailureReason) : PurchaseOutcome()
}
