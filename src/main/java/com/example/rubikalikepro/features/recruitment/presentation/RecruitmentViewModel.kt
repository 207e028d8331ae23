package com.example.rubikalikepro.features.recruitment.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Recruitment Home Screen
 * Manages recruitment-related UI state
 */
@HiltViewModel
class RecruitmentViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : ViewModel() {
    companion object {
        private const val TAG = "RecruitmentHome"
        private const val FEATURED_JOBS_COUNT = 3
        private const val REFRESH_TTL_MS = 30_000L
        /** پست‌هایی با زمان انتشار ≤ ۲۴ ساعت پس از epoch نامعتبرند */
        private const val MIN_VALID_POSTED_MS = 86_400_000L
    }

    private val _uiState = MutableStateFlow(RecruitmentUiState())
    val uiState: StateFlow<RecruitmentUiState> = _uiState.asStateFlow()

    private var lastLoadStartedAtMs: Long = 0L

    /** جدیدترین زمان انتشار آگهی در لیست لود شده (برای ثبت «آخرین بازدید») */
    private var newestPostedAtMs: Long = 0L

    init {
        _uiState.value = _uiState.value.copy(isRemoteData = recruitmentRepository.isRemoteData)
        loadHomeData()
    }

    /**
     * آخرین زمان بازدید را ثبت و شمار آگهی‌های «جدید» را صفر کن.
     */
    fun markJobsSeen() {
        // Zero means no posting with a valid date was loaded; then nothing is stored and the
        // new-jobs count stays as it is.
        if (newestPostedAtMs > 0L) {
            recruitmentRepository.markJobsSeen(newestPostedAtMs)
            _uiState.value = _uiState.value.copy(newJobsCount = 0)
        }
    }

    private fun loadHomeData() {
        // Stamped when the load starts, not when data arrives, so the TTL runs from the request.
        lastLoadStartedAtMs = System.currentTimeMillis()

        // موقعیت‌های باز و شمارش آن‌ها
        viewModelScope.launch {
            recruitmentRepository.getJobPostings().collect { result ->
                when (result) {
                    is Result.Loading -> _uiState.value = _uiState.value.copy(isLoading = true)
                    is Result.Success -> {
                        val jobs = result.data
                        // Read on every emission, so a markJobsSeen call is reflected in the next
                        // result.
                        val lastSeen = recruitmentRepository.getLastSeenJobsTimestamp()
                        // فقط پست‌های معتبر (زمان انتشار بیشتر از MIN_VALID_POSTED_MS)
                        val validPosted = jobs.filter { it.postedDate.time > MIN_VALID_POSTED_MS }
                        newestPostedAtMs = validPosted.maxOfOrNull { it.postedDate.time } ?: 0L
                        // آگهی‌های جدید = منتشرشده بعد از آخرین بازدید کاربر (کاربر تازه «آخرین بازدید» ندارد)
                        val newCount = if (lastSeen > 0L) {
                            // Example: last seen at 1_000 and valid postings at 500, 1_500 and
                            // 2_000 give a count of 2.
                            validPosted.count { it.postedDate.time > lastSeen }
                        } else 0
                        // Totals and featured cards use all postings, including those filtered out
                        // above. Copying the current value keeps banners and companies written by
                        // the other collectors, and viewModelScope runs these updates on the main
                        // dispatcher.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = null,
                            jobCount = jobs.size,
                            cityCount = jobs.map { it.location }.distinct().size,
                            featuredJobs = jobs
                                .sortedByDescending { it.postedDate.time }
                                .take(FEATURED_JOBS_COUNT), // کارت‌های خلاصه (ساختار 3 کارت)
                            newJobsCount = newCount
                        )
                    }
                    is Result.Error -> _uiState.value = _uiState.value.copy(
                        isLoading = false, error = result.exception.message ?: "خطا در بارگذاری اطلاعات"
                    )
                }
            }
        }

        // بنرهای تبلیغاتی
        viewModelScope.launch {
            // Banner and company failures are only logged and leave errorMessage and any earlier
            // list unchanged. Loading is ignored.
            recruitmentRepository.getRecruitmentBanners().collect { result ->
                when (result) {
                    is Result.Success -> _uiState.value = _uiState.value.copy(banners = result.data)
                    is Result.Error -> Log.w(TAG, "banners load failed: ${result.exception.message}")
                    else -> Unit
                }
            }
        }

        // شرکت‌ها، مرتب بر اساس تعداد موقعیت‌های باز
        viewModelScope.launch {
            // Companies with equal openPositions keep repository order, since the sort is stable.
            recruitmentRepository.getCompanyProfiles().collect { result ->
                when (result) {
                    is Result.Success -> _uiState.value = _uiState.value.copy(
                        topCompanies = result.data.sortedByDescending { it.openPositions }
                    )
                    is Result.Error -> Log.w(TAG, "companies load failed: ${result.exception.message}")
                    else -> Unit
                }
            }
        }
    }

    /**
     * Retry loading the home data after an error.
     */
    fun retry() {
        loadHomeData()
    }

    /** Reloads when nothing was loaded yet or the last load is older than REFRESH_TTL_MS. */
    fun refreshIfStale() {
        val now = System.currentTimeMillis()
        // A zero start time means no load has run yet. With the 30_000 ms TTL, a load started at t
        // is repeated by a call at t + 30_000 but not at t + 29_999.
        if (lastLoadStartedAtMs == 0L || now - lastLoadStartedAtMs >= REFRESH_TTL_MS) {
            loadHomeData()
        }
    }
}
