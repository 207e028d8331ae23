/*
 * Marks whether a wallet entry is synced or still awaiting sync.
 */
package com.example.rubikalikepro.features.wallet.domain.model

enum class WalletSyncState {
    SYNCED,
    PENDING_SYNC
}
