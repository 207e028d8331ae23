/*
 * Reply to a wallet transaction: a success flag, the resulting balance and the transaction id.
 */
package com.example.rubikalikepro.core.data.network

data class TransactionResponse(
    val success: Boolean,
    val newBalance: Long,
    val transactionId: String
)
