package com.example.rubikalikepro.features.wallet.domain.model

/** Processing state of a wallet transaction. */
enum class WalletStatus {
    /**
     * The transaction has not yet reached SUCCESS or FAILED.
     */
    PENDING,
    SUCCESS,
    FAILED,
}
