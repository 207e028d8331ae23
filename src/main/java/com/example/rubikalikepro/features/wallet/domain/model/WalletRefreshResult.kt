package com.example.rubikalikepro.features.wallet.domain.model

/** Outcome of a snapshot refresh. */
sealed class WalletRefreshResult {
    /**
     * Both results carry no data, so callers can branch on them directly.
     */
    object Synced : WalletRefreshResult()
    object Failed : WalletRefreshResult()
}
