/*
 * Login screen state: a field error message or null, and whether a code was sent.
 */
package com.example.rubikalikepro.features.auth.presentation.login

data class LoginUiState(
    val phoneError: String? = null,
    val isCodeSent: Boolean = false
)
