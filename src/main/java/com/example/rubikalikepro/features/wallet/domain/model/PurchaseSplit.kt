/*
 * Pairs a credit part with a cash part as two Long amounts.
 */
package com.example.rubikalikepro.features.wallet.domain.model

data class PurchaseSplit(
    val creditPart: Long,
    val cashPart: Long
)
