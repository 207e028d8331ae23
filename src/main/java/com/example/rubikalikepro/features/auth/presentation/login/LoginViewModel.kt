/*
 * Checks the phone number on each submit and replaces the whole login state with the result, so a
 * new result clears any earlier error or sent flag.
 */
package com.example.rubikalikepro.features.auth.presentation.login

import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor() : BaseViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    // شماره موبایل ۱۱ رقمی که با 09 شروع می‌شود
    fun onSubmit(phoneNumber: String) {
        // The input is trimmed first: " 09123456789 " passes, while "9123456789" (10 digits) and
        // "+989123456789" fail and set the invalid-number error.
        _uiState.value = if (Regex("^09\\d{9}$").matches(phoneNumber.trim())) {
            LoginUiState(isCodeSent = true)
        } else {
            LoginUiState(phoneError = "شماره موبایل معتبر نیست")
        }
    }
}
