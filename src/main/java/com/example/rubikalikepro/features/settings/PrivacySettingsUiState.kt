/*
 * Immutable privacy-screen state; both toggles and the loading flag default to false.
 */
package com.example.rubikalikepro.features.settings

data class PrivacySettingsUiState(
    val lastSeenEnabled: Boolean = false,
    val appLockEnabled: Boolean = false,
    val isLoading: Boolean = false
)
