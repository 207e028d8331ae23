/*
 * Request body for adding a wallet transaction: amount, type label and description.
 */
package com.example.rubikalikepro.core.data.network

data class TransactionRequest(
    val amount: Long,
    val type: String,
    val description: String
)
