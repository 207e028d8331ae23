/*
 * Holds a business page form's state, validates it and saves it through the repository. Every
 * change replaces the immutable UiState in one StateFlow. The field setters also clear that
 * field's error flag. submit runs validate, which writes fresh error flags into state, then sets
 * isSubmitting. It then launches a coroutine that turns the state into a BusinessPage and collects
 * the repository's result flow, ending either saved or with a submitError. resetForm restores the
 * defaults, which is the only way to clear saved.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessPageFormViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : ViewModel() {

    /**
     * One flag per checked field; true means it failed the last validate run. Category, address
     * and description are never checked.
     */
    data class FormErrors(
        val pageName: Boolean = false,
        val city: Boolean = false,
        val phone: Boolean = false,
        val instagram: Boolean = false,
        val telegram: Boolean = false
    ) {
        val isEmpty: Boolean get() = !pageName && !city && !phone && !instagram && !telegram
    }

    data class UiState(
        val pageName: String = "",
        val category: String = "",
        val city: String = "",
        val address: String = "",
        val phone: String = "",
        val instagram: String = "",
        val telegram: String = "",
        val description: String = "",
        val errors: FormErrors = FormErrors(),
        val isSubmitting: Boolean = false,
        val submitError: String? = null,
        val saved: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun onPageNameChanged(value: String) = update { it.copy(pageName = value.trim(), errors = it.errors.copy(pageName = false)) }
    fun onCategoryChanged(value: String) = update { it.copy(category = value.trim()) }
    fun onCityChanged(value: String) = update { it.copy(city = value.trim(), errors = it.errors.copy(city = false)) }
    fun onAddressChanged(value: String) = update { it.copy(address = value.trim()) }
    fun onPhoneChanged(value: String) = update { it.copy(phone = value.trim(), errors = it.errors.copy(phone = false)) }
    fun onInstagramChanged(value: String) = update { it.copy(instagram = value.trim().removePrefix("@"), errors = it.errors.copy(instagram = false)) }
    fun onTelegramChanged(value: String) = update { it.copy(telegram = value.trim().removePrefix("@"), errors = it.errors.copy(telegram = false)) }
    /**
     * Description is kept as typed and only trimmed in toPage.
     */
    fun onDescriptionChanged(value: String) = update { it.copy(description = value) }

    fun submit() {
        val state = _uiState.value
        // Stops a second save while one is running, and stops any save after success.
        if (state.isSubmitting || state.saved) return
        if (!validate()) return

        _uiState.value = state.copy(isSubmitting = true, submitError = null)

        viewModelScope.launch {
            val page = _uiState.value.toPage()
            // Loading is ignored because isSubmitting is already true. Error clears isSubmitting
            // and shows the exception message, or a fixed fallback message when it has none.
            recruitmentRepository.saveBusinessPage(page).collect { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Success -> _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        saved = true
                    )
                    is Result.Error -> _uiState.value = _uiState.value.copy(
                        isSubmitting = false,
                        submitError = result.exception.message ?: "ثبت پیج ناموفق بود"
                    )
                }
            }
        }
    }

    fun retrySubmit() {
        // submitError is cleared first; submit then repeats the same guards and validation.
        _uiState.value = _uiState.value.copy(submitError = null)
        submit()
    }

    fun resetForm() {
        _uiState.value = UiState()
    }

    private fun validate(): Boolean {
        val state = _uiState.value
        // Page name, city and phone are required, while the handles are checked only when
        // non-blank. For example, a pageName of "ab" has length 2, which is below 3, so it is
        // flagged.
        val errors = FormErrors(
            pageName = state.pageName.length < MIN_PAGE_NAME,
            city = state.city.isBlank(),
            phone = !isValidMobile(state.phone),
            instagram = state.instagram.isNotBlank() && !isValidHandle(state.instagram),
            telegram = state.telegram.isNotBlank() && !isValidHandle(state.telegram)
        )
        _uiState.value = state.copy(errors = errors)
        return errors.isEmpty
    }

    private fun isValidMobile(raw: String): Boolean {
        val normalized = normalizeDigits(raw)
        // "۰۹۱۲ 345-6789" normalizes to "09123456789": 11 digits starting with 09, so it passes.
        return normalized.matches(Regex("^09\\d{9}$"))
    }

    private fun isValidHandle(raw: String): Boolean {
        val cleaned = raw.trim()
        // Allows letters, digits, dot and underscore, with a length from 2 to 40.
        return cleaned.matches(Regex("^[A-Za-z0-9._]{2,40}$"))
    }

    // Maps Persian and Arabic-Indic digits to ASCII and strips spaces and dashes.
    private fun normalizeDigits(value: String): String {
        // Subtracting the range start gives the digit's offset. For example, '۵' minus '۰' is 5,
        // and '0' + 5 is '5'.
        return value
            .map { ch ->
                when (ch) {
                    in '۰'..'۹' -> ('0' + (ch - '۰'))
                    in '٠'..'٩' -> ('0' + (ch - '٠'))
                    else -> ch
                }
            }
            .joinToString(separator = "")
            .replace(" ", "")
            .replace("-", "")
    }

    private fun update(transform: (UiState) -> UiState) {
        _uiState.value = transform(_uiState.value)
    }

    /**
     * The phone is normalized here, so the saved number is plain ASCII with no spaces or dashes,
     * although the state keeps it as typed. Status is always pending.
     */
    private fun UiState.toPage(): BusinessPage {
        return BusinessPage(
            pageName = pageName.trim(),
            category = category.trim(),
            city = city.trim(),
            address = address.trim(),
            phone = normalizeDigits(phone),
            instagram = instagram.trim(),
            telegram = telegram.trim(),
            description = description.trim(),
            status = BusinessPage.STATUS_PENDING
        )
    }

    private companion object {
        /**
         * Compared with the trimmed page name's length.
         */
        const val MIN_PAGE_NAME = 3
    }
}
