package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel صفحه پروفایل‌های شرکت‌ها
 *
 * مسئولیت: مدیریت حالت UI و تعاملات کاربر با صفحه مشاهده پروفایل شرکت‌ها
 */

/**
 * ViewModel صفحه پروفایل‌های شرکت‌ها
 *
 * @param recruitmentRepository ریپوزیتوری استخدام
 */
@HiltViewModel
class CompanyProfilesViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : BaseViewModel() {

    private companion object {
        // فقط در صورت گذشت حداقل TTL اجازه بارگذاری مجدد داده می‌شود.
        private const val REFRESH_TTL_MS = 30_000L
    }

    /**
     * Zero means no load has started yet. The init block starts a load, so this is set as soon as
     * the object is built.
     */
    private var lastLoadStartedAtMs: Long = 0L

    /**
     * The single active load or search collector. Starting a new one cancels the previous one.
     */
    private var profilesJob: Job? = null

    /**
     * حالت UI صفحه پروفایل‌های شرکت‌ها
     */
    private val _uiState = MutableStateFlow(CompanyProfilesUiState())
    val uiState: StateFlow<CompanyProfilesUiState> = _uiState.asStateFlow()

    /**
     * لیست پروفایل‌های شرکت‌ها
     */
    private val _companyProfiles = MutableStateFlow<List<CompanyProfile>>(emptyList())
    val companyProfiles: StateFlow<List<CompanyProfile>> = _companyProfiles.asStateFlow()

    /**
     * بارگذاری اولیه پروفایل‌های شرکت‌ها
     */
    init {
        loadCompanyProfiles()
    }

    /**
     * بارگذاری پروفایل‌های شرکت‌ها
     */
    fun loadCompanyProfiles() {
        // The timestamp is taken when a load starts, not when it finishes, so a failed load still
        // holds off refreshIfStale. For example, a load starts at 1,000 ms and a refresh is asked
        // at 25,000 ms: 24,000 ms have passed, which is under 30,000, so the refresh is skipped.
        lastLoadStartedAtMs = System.currentTimeMillis()
        // The repositories emit no Loading result, so the skeleton is shown from here.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        profilesJob?.cancel()
        profilesJob = viewModelScope.launch {
            recruitmentRepository.getCompanyProfiles().collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                    }
                    is Result.Success -> {
                        // _companyProfiles holds the base list that every filter reads from.
                        // uiState.companyProfiles holds the list on screen, which may be filtered.
                        // Search results replace the base list too, so filters then narrow the
                        // search results.
                        _companyProfiles.value = result.data
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            companyProfiles = result.data
                        )
                    }
                    is Result.Error -> {
                        // On error, the profiles already shown stay in place and only the message
                        // changes.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = result.exception.message ?: "خطای ناشناخته"
                        )
                    }
                }
            }
        }
    }

    /**
     * رفرش فقط در صورت گذشت حداقل TTL از آخرین شروع لود.
     */
    fun refreshIfStale() {
        val now = System.currentTimeMillis()
        val elapsed = now - lastLoadStartedAtMs
        if (lastLoadStartedAtMs == 0L || elapsed >= REFRESH_TTL_MS) {
            loadCompanyProfiles()
        }
    }

    /**
     * جستجوی شرکت‌ها
     *
     * @param query عبارت جستجو
     */
    fun searchCompanies(query: String) {
        // A blank or whitespace-only query reloads the full list, which also resets the refresh
        // timer.
        if (query.isBlank()) {
            loadCompanyProfiles()
            return
        }

        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        profilesJob?.cancel()
        profilesJob = viewModelScope.launch {
            recruitmentRepository.searchCompanies(query).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                    }
                    is Result.Success -> {
                        _companyProfiles.value = result.data
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            companyProfiles = result.data
                        )
                    }
                    is Result.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = result.exception.message ?: "خطای ناشناخته"
                        )
                    }
                }
            }
        }
    }

    /**
     * فیلتر شرکت‌ها بر اساس صنعت
     *
     * @param industry صنعت انتخاب شده
     */
    fun filterByIndustry(industry: String) {
        // Filters do not stack. Each one starts again from the base list, so filtering by size
        // after industry drops the industry filter. "همه" shows the whole base list.
        val filteredProfiles = if (industry == "همه") {
            _companyProfiles.value
        } else {
            _companyProfiles.value.filter { 
                // This is a case-insensitive substring match, so an empty industry matches every
                // profile.
                it.industry.contains(industry, ignoreCase = true) 
            }
        }
        
        _uiState.value = _uiState.value.copy(companyProfiles = filteredProfiles)
    }

    /**
     * فیلتر شرکت‌ها بر اساس اندازه
     *
     * @param size اندازه شرکت انتخاب شده
     */
    fun filterBySize(size: String) {
        val filteredProfiles = if (size == "همه") {
            _companyProfiles.value
        } else {
            _companyProfiles.value.filter { profile ->
                profile.size.name.contains(size, ignoreCase = true)
            }
        }
        
        _uiState.value = _uiState.value.copy(companyProfiles = filteredProfiles)
    }

    /**
     * پاک کردن فیلترها
     */
    fun clearFilters() {
        // Clearing reloads from the repository instead of restoring the base list, so the refresh
        // timer resets.
        loadCompanyProfiles()
    }

    /**
     * تغییر متن جستجو
     *
     * @param query عبارت جستجو
     */
    fun onSearchQueryChanged(query: String) {
        if (query.isBlank()) {
            loadCompanyProfiles()
        } else {
            searchCompanies(query)
        }
    }

    /**
     * انتخاب فیلتر
     *
     * @param filter نوع فیلتر
     */
    fun onFilterSelected(filter: String) {
        // Labels are compared exactly. Any other label is matched as an industry substring.
        when (filter) {
            "همه" -> clearFilters()
            "تایید شده" -> {
                val verifiedProfiles = _companyProfiles.value.filter { it.isVerified }
                _uiState.value = _uiState.value.copy(companyProfiles = verifiedProfiles)
            }
            "فناوری" -> {
                val techProfiles = _companyProfiles.value.filter { 
                    it.industry.contains("فناوری", ignoreCase = true) 
                }
                _uiState.value = _uiState.value.copy(companyProfiles = techProfiles)
            }
            else -> {
                // فیلتر بر اساس صنعت
                val filteredProfiles = _companyProfiles.value.filter { 
                    it.industry.contains(filter, ignoreCase = true) 
                }
                _uiState.value = _uiState.value.copy(companyProfiles = filteredProfiles)
            }
        }
    }
}
