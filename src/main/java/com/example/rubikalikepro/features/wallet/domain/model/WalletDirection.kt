package com.example.rubikalikepro.features.wallet.domain.model

/**
 * IN adds credit to the balance; OUT spends it.
 */
enum class WalletDirection {
    /** Credit added to the wallet. */
    IN,

    /** Credit spent. */
    OUT,
}
