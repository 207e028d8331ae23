/*
 * Wallet balance amount with a currency code that defaults to IRR.
 */
package com.example.rubikalikepro.core.data.network

data class WalletBalance(
    val balance: Long,
    val currency: String = "IRR"
)
