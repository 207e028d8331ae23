/*
 * Holds the state of an employer's job ad request form, prefills company details from the user's
 * linked business pages, and validates and submits the form through the recruitment repository.
 * Field handlers replace the single `UiState` snapshot through `update` and clear that field's
 * error flag. `loadPages` runs from `init`, collects the pages flow and picks a default page whose
 * details fill only blank fields. `submit` runs `validate`, marks the state as submitting, then
 * maps each repository result back into the same state. `toRequest` reads `_selectedPage` as well
 * as the form, so the selected page also decides the request's `businessPageId`.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobAdRequestViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : ViewModel() {

    /**
     * One flag per validated field; a flag is true when that field failed the last `validate` run,
     * and `isEmpty` is true only when no flag is set.
     */
    data class FormErrors(
        val jobTitle: Boolean = false,
        val city: Boolean = false,
        val description: Boolean = false,
        val companyName: Boolean = false,
        val employerName: Boolean = false,
        val employerPhone: Boolean = false,
        val employerEmail: Boolean = false,
        val businessPageUrl: Boolean = false,
        val duration: Boolean = false,
        val confirm: Boolean = false
    ) {
        val isEmpty: Boolean
            get() = !jobTitle && !city && !description && !companyName && !employerName &&
                !employerPhone && !employerEmail && !businessPageUrl && !duration && !confirm
    }

    /**
     * Immutable snapshot of the whole form, with its errors and its submission status;
     * `isSubmitting` and `submitted` act as guards in `submit`.
     */
    data class UiState(
        val jobTitle: String = "",
        val jobCategory: String = "",
        val city: String = "",
        val employmentType: String = "FULL_TIME",
        val experienceLevel: String = "MID_LEVEL",
        val salaryDisplay: String = "",
        val description: String = "",
        val requirementsText: String = "",
        val companyName: String = "",
        val employerName: String = "",
        val employerPhone: String = "",
        val employerEmail: String = "",
        val businessPageUrl: String = "",
        val expiresDays: Int? = null,
        val confirmed: Boolean = false,
        val errors: FormErrors = FormErrors(),
        val isSubmitting: Boolean = false,
        val submitError: String? = null,
        val submitted: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Linked business pages available for prefill. */
    private val _pages = MutableStateFlow<List<BusinessPage>>(emptyList())
    val pages: StateFlow<List<BusinessPage>> = _pages.asStateFlow()

    private val _selectedPage = MutableStateFlow<BusinessPage?>(null)
    val selectedPage: StateFlow<BusinessPage?> = _selectedPage.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first emission arrives.
     */
    private val _loadingPages = MutableStateFlow(true)
    val loadingPages: StateFlow<Boolean> = _loadingPages.asStateFlow()

    /**
     * `validate` rejects any `expiresDays` outside this list, and `DEFAULT_DURATION` (30) is one
     * of the allowed values.
     */
    val allowedDurations = listOf(7, 14, 30, 60)

    init {
        loadPages()
    }

    /**
     * Fetch the user's linked business pages. Error-tolerant: a failure only logs a warning
     * and stops the loading indicator.
     */
    fun loadPages() {
        viewModelScope.launch {
            try {
                // Each emission is handled in turn, and `_loadingPages` is cleared after any
                // emission, not only after a success.
                recruitmentRepository.getBusinessPages().collect { result ->
                    if (result is Result.Success) {
                        _pages.value = result.data
                        // Keep an explicit selection if it survived the reload, otherwise
                        // default to the most recently linked page.
                        val current = _selectedPage.value
                        // If the page with id 5 is selected and the reload returns ids 3 and 5,
                        // the selection stays and nothing is prefilled; if it returns 3 and 7,
                        // page 7 is selected and prefilled.
                        if (current == null || result.data.none { it.id == current.id }) {
                            val latest = result.data.lastOrNull()
                            _selectedPage.value = latest
                            latest?.let { prefillFromPage(it) }
                        }
                    }
                    _loadingPages.value = false
                }
            } catch (e: Exception) {
                _loadingPages.value = false
                Log.w(TAG, "load business pages failed (non-fatal): ${e.message}")
            }
        }
    }

    /** Select another linked page to prefill from (blank fields only are filled). */
    fun selectPage(page: BusinessPage) {
        _selectedPage.value = page
        // Prefill fills blank fields only, so values already taken from an earlier page are not
        // replaced when another page is chosen.
        prefillFromPage(page)
    }

    /**
     * Fills only blank fields, so the user's own entries win; a null social link becomes "", which
     * leaves the URL blank.
     */
    private fun prefillFromPage(page: BusinessPage) {
        _uiState.value = _uiState.value.copy(
            companyName = _uiState.value.companyName.ifBlank { page.pageName },
            employerPhone = _uiState.value.employerPhone.ifBlank { page.phone },
            businessPageUrl = _uiState.value.businessPageUrl.ifBlank { page.getSocialLink() ?: "" }
        )
    }

    /**
     * Most handlers store the value trimmed, so stored lengths exclude outer spaces, and each
     * handler clears only its own field's error flag.
     */
    fun onJobTitleChanged(value: String) = update {
        it.copy(jobTitle = value.trim(), errors = it.errors.copy(jobTitle = false))
    }

    fun onCategoryChanged(value: String) = update {
        it.copy(jobCategory = value.trim())
    }

    fun onCityChanged(value: String) = update {
        it.copy(city = value.trim(), errors = it.errors.copy(city = false))
    }

    /**
     * Employment type and experience level are neither trimmed nor validated.
     */
    fun onEmploymentTypeChanged(value: String) = update { it.copy(employmentType = value) }

    fun onExperienceLevelChanged(value: String) = update { it.copy(experienceLevel = value) }

    fun onSalaryChanged(value: String) = update { it.copy(salaryDisplay = value.trim()) }

    /**
     * The description and the requirements are kept as typed; `validate` and `toRequest` trim them
     * later.
     */
    fun onDescriptionChanged(value: String) = update {
        it.copy(description = value, errors = it.errors.copy(description = false))
    }

    fun onRequirementsChanged(value: String) = update { it.copy(requirementsText = value) }

    fun onCompanyNameChanged(value: String) = update {
        it.copy(companyName = value.trim(), errors = it.errors.copy(companyName = false))
    }

    fun onEmployerNameChanged(value: String) = update {
        it.copy(employerName = value.trim(), errors = it.errors.copy(employerName = false))
    }

    fun onEmployerPhoneChanged(value: String) = update {
        it.copy(employerPhone = value.trim(), errors = it.errors.copy(employerPhone = false))
    }

    fun onEmployerEmailChanged(value: String) = update {
        it.copy(employerEmail = value.trim(), errors = it.errors.copy(employerEmail = false))
    }

    fun onBusinessPageLinkChanged(value: String) = update {
        it.copy(businessPageUrl = value.trim(), errors = it.errors.copy(businessPageUrl = false))
    }

    fun onDurationSelected(days: Int) = update {
        it.copy(expiresDays = days, errors = it.errors.copy(duration = false))
    }

    fun onConfirmChanged(checked: Boolean) = update {
        it.copy(confirmed = checked, errors = it.errors.copy(confirm = false))
    }

    fun submit() {
        val state = _uiState.value
        // Ignored while a request is in flight or after a success; only `resetForm` clears
        // `submitted`.
        if (state.isSubmitting || state.submitted) return
        if (!validate()) return

        // Setting `isSubmitting` before launching makes a repeated tap return at the guard above.
        update { it.copy(isSubmitting = true, submitError = null) }
        viewModelScope.launch {
            recruitmentRepository.submitJobAdRequest(_uiState.value.toRequest()).collect { r ->
                when (r) {
                    is Result.Loading -> Unit
                    is Result.Success -> update {
                        // A successful call can still report `success = false`, in which case the
                        // form stays open and shows `errorMessage`.
                        it.copy(
                            isSubmitting = false,
                            submitted = r.data.success,
                            submitError = r.data.errorMessage
                        )
                    }
                    is Result.Error -> update {
                        // A fixed message is used when the exception has no message.
                        it.copy(
                            isSubmitting = false,
                            submitError = r.exception.message ?: "ثبت درخواست ناموفق بود"
                        )
                    }
                }
            }
        }
    }

    /**
     * Still goes through `submit`'s guards and validation, so it does nothing after a success.
     */
    fun retrySubmit() {
        update { it.copy(submitError = null) }
        submit()
    }

    /**
     * Restores every default, including `submitted`; the loaded pages and the selected page are
     * kept.
     */
    fun resetForm() {
        _uiState.value = UiState()
    }

    /**
     * Checks every field at once so all errors show together, e.g. the title "Dev" (length 3,
     * below 5) fails. A blank email or page URL passes because those fields are optional, and a
     * null duration fails.
     */
    private fun validate(): Boolean {
        val s = _uiState.value
        val errors = FormErrors(
            jobTitle = s.jobTitle.length !in MIN_TITLE..MAX_TITLE,
            city = s.city.isBlank(),
            description = s.description.trim().length < MIN_DESCRIPTION,
            companyName = s.companyName.length < MIN_COMPANY_NAME,
            employerName = s.employerName.length < MIN_EMPLOYER_NAME,
            employerPhone = !isValidMobile(s.employerPhone),
            employerEmail = s.employerEmail.isNotBlank() && !isValidEmail(s.employerEmail),
            businessPageUrl = s.businessPageUrl.isNotBlank() && !isValidPageUrl(s.businessPageUrl),
            duration = s.expiresDays == null || s.expiresDays !in allowedDurations,
            confirm = !s.confirmed
        )
        // Written even when valid, so stale error flags from an earlier run are cleared.
        _uiState.value = s.copy(errors = errors)
        return errors.isEmpty
    }

    private fun isValidMobile(raw: String): Boolean {
        // Example: "0912 345-6789" normalizes to "09123456789", which has 11 digits and starts
        // with 09, so it matches.
        val cleaned = normalizeDigits(raw)
        return Regex("^09\\d{9}$").matches(cleaned)
    }

    /**
     * Requires a local part, an @, a domain and a top-level part of at least two letters.
     */
    private fun isValidEmail(raw: String): Boolean =
        Regex("""^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}$""").matches(raw)

    private fun isValidPageUrl(raw: String): Boolean {
        val value = raw.trim()
        if (value.length > MAX_PAGE_URL) return false
        if (' ' in value) return false
        return Regex(
            """^(https?://[\S]+|www\.[\S]+|@?[A-Za-z0-9][A-Za-z0-9._-]*\.[A-Za-z]{2,}[\S]*|@[A-Za-z0-9_.]+)$"""
        ).matches(value)
    }

    /**
     * Maps Persian and Arabic-Indic digits to ASCII by their offset from the range start, so '۵'
     * minus '۰' is 5, giving '5'; spaces and hyphens are then removed.
     */
    private fun normalizeDigits(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            sb.append(
                when (c) {
                    in '۰'..'۹' -> ('0' + (c - '۰'))
                    in '٠'..'٩' -> ('0' + (c - '٠'))
                    else -> c
                }
            )
        }
        return sb.toString().replace(" ", "").replace("-", "")
    }

    /**
     * Requirements are one per line, with blank lines dropped and at most 12 kept. A null duration
     * falls back to 30, and `businessPageId` comes from the selected page even if the prefilled
     * fields were edited.
     */
    private fun UiState.toRequest(): JobAdRequest = JobAdRequest(
        jobTitle = jobTitle.trim(),
        jobCategory = jobCategory.trim(),
        city = city.trim(),
        employmentType = employmentType,
        experienceLevel = experienceLevel,
        salaryDisplay = salaryDisplay.trim(),
        description = description.trim(),
        requirements = requirementsText.lines().map { it.trim() }.filter { it.isNotBlank() }
            .take(MAX_REQUIREMENTS),
        companyName = companyName.trim(),
        employerName = employerName.trim(),
        employerPhone = normalizeDigits(employerPhone),
        employerEmail = employerEmail.trim(),
        businessPageUrl = businessPageUrl.trim(),
        businessPageId = _selectedPage.value?.id,
        expiresDays = expiresDays ?: DEFAULT_DURATION
    )

    private inline fun update(transform: (UiState) -> UiState) {
        // Replaces the whole snapshot with the transform of the current one.
        _uiState.value = transform(_uiState.value)
    }

    /**
     * Limits used by `validate` and `toRequest`; the length limits apply to the already-trimmed
     * stored values.
     */
    private companion object {
        private const val TAG = "JobAdRequest"
        const val MIN_TITLE = 5
        const val MAX_TITLE = 120
        const val MIN_DESCRIPTION = 20
        const val MIN_COMPANY_NAME = 2
        const val MIN_EMPLOYER_NAME = 2
        const val MAX_PAGE_URL = 300
        const val MAX_REQUIREMENTS = 12
        const val DEFAULT_DURATION = 30
    }
}
