/*
 * Wallet screen state: loading, ready with a snapshot, or an error without detail.
 */
package com.example.rubikalikepro.features.wallet.presentation

import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot

sealed class WalletUiState {
    object Loading : WalletUiState()
    data class Ready(val snapshot: WalletSnapshot) : WalletUiState()
    object Error : WalletUiState()
}
