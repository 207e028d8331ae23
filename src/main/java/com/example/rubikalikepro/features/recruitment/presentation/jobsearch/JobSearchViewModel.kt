/*
 * Holds the job list for a search screen: it loads postings from the repository, caches them, and
 * rebuilds the visible list whenever the search term, a filter or the sort option changes. Every
 * setter stores its value in a private field and then calls applyFilters. That method runs the
 * filters in a fixed order over the cached list, puts sponsored postings ahead of the rest, and
 * publishes the result to both jobPostings and uiState. Categories are derived from the loaded
 * data.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class JobSearchViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : BaseViewModel() {

    /**
     * Filtered, sorted list; applyFilters also copies the same value into uiState.jobPostings.
     */
    private val _jobPostings = MutableStateFlow<List<JobPosting>>(emptyList())
    val jobPostings: StateFlow<List<JobPosting>> = _jobPostings.asStateFlow()

    private val _uiState = MutableStateFlow(JobSearchUiState())
    val uiState: StateFlow<JobSearchUiState> = _uiState.asStateFlow()

    /**
     * Unfiltered cache of the last successful load; every filter pass starts from it, so changing
     * filters needs no repository call.
     */
    private var allJobs = listOf<JobPosting>()
    private val _categories = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = _categories.asStateFlow()

    // Search & Filter State
    private var query = ""
    private var city: String? = null
    private var category: String? = null
    private var employmentType: String? = null
    private var postedTime: PostedTimeFilter? = null
    private var remoteOnly = false
    private var sortOption = SortOption.NEWEST
    /**
     * Zero means no load has started yet, which refreshIfStale treats as stale.
     */
    private var lastLoadStartedAtMs: Long = 0L

    companion object {
        const val ALL_CITIES_LABEL = "تمامی شهرها"
        /**
         * Example: a load started at 10,000 ms is reused at 35,000 ms (age 25,000) but reloaded at
         * 40,000 ms (age 30,000, not below the TTL).
         */
        private const val REFRESH_TTL_MS = 30_000L
        /**
         * 86,400,000 ms, used to turn a PostedTimeFilter day count into a cutoff timestamp.
         */
        private const val MILLIS_PER_DAY: Long = 24L * 60 * 60 * 1000
    }

    init {
        loadJobPostings()
    }

    fun loadJobPostings() {
        // The timestamp is taken when the load starts, not when data arrives, so a slow or failed
        // load still counts as fresh for the TTL.
        lastLoadStartedAtMs = System.currentTimeMillis()
        viewModelScope.launch {
            recruitmentRepository.getJobPostings().collect { result ->
                when (result) {
                    is Result.Loading -> {
                        // Clears any earlier error but keeps the previously shown list until new
                        // data arrives.
                        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                    }

                    is Result.Success -> {
                        allJobs = result.data

                        // Null and blank categories are dropped, duplicates merged and the rest
                        // sorted, e.g. [B, A, null, B, ""] becomes [A, B].
                        val derivedCategories = allJobs
                            .mapNotNull { it.jobCategory?.takeIf { cat -> cat.isNotBlank() } }
                            .distinct()
                            .sorted()
                        _categories.value = derivedCategories

                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = null
                        )
                        // Reapplies the current filters to the new data, so selections made before
                        // the reload still hold.
                        applyFilters()
                    }

                    is Result.Error -> {
                        // On error, allJobs and the shown list stay as they were; only the loading
                        // flag and the error message change.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = result.exception.message ?: "خطای ناشناخته"
                        )
                    }
                }
            }
        }
    }

    fun onSearchQueryChanged(newQuery: String) {
        // Trimmed so surrounding spaces neither count as an active filter nor break the substring
        // match.
        query = newQuery.trim()
        applyFilters()
    }

    fun searchJobs(newQuery: String) = onSearchQueryChanged(newQuery)

    fun setCity(newCity: String?) {
        // Blank input or the all-cities label both mean no city filter.
        city = newCity?.takeIf { it.isNotBlank() && it != ALL_CITIES_LABEL }
        applyFilters()
    }

    fun setCategory(newCategory: String?) {
        // Same rule as setCity, with a fixed catch-all category label.
        category = newCategory?.takeIf { it.isNotBlank() && it != "همه گروه‌های شغلی" }
        applyFilters()
    }

    fun selectedCategory(): String? = category

    fun setEmploymentType(type: String?) {
        // Compared against the enum constant name, e.g. "FULL_TIME", with no normalizing here.
        employmentType = type
        applyFilters()
    }

    fun setPostedTimeFilter(filter: PostedTimeFilter?) {
        postedTime = filter
        applyFilters()
    }

    fun toggleRemoteFilter() {
        remoteOnly = !remoteOnly
        applyFilters()
    }

    fun isRemoteFilterActive(): Boolean = remoteOnly

    fun selectedCity(): String? = city

    /**
     * Resets the query and every filter but keeps sortOption.
     */
    fun clearFilters() {
        query = ""
        city = null
        category = null
        employmentType = null
        postedTime = null
        remoteOnly = false
        applyFilters()
    }

    fun sortJobs(option: SortOption) {
        sortOption = option
        applyFilters()
    }

    fun currentSortOption(): SortOption = sortOption

    fun refreshIfStale() {
        val ageMs = System.currentTimeMillis() - lastLoadStartedAtMs
        // Reloads when nothing has loaded yet or the last load began at least REFRESH_TTL_MS ago.
        if (lastLoadStartedAtMs == 0L || ageMs >= REFRESH_TTL_MS) {
            loadJobPostings()
        }
    }

    // active filters description
    fun activeFilterDescriptions(): List<String> {
        val list = mutableListOf<String>()
        if (query.isNotBlank()) list += "عبارت جستجو: $query"
        city?.let { list += "شهر: $it" }
        category?.let { list += "گروه شغلی: $it" }
        // Known enum names are shown translated; unknown ones fall back to the raw name.
        employmentType?.let { list += "وضعیت استخدام: ${employmentFa(it)}" }
        postedTime?.let { list += "زمان انتشار: ${it.title}" }
        if (remoteOnly) list += "فقط دورکاری"
        return list
    }

    /**
     * Each filter narrows the previous result, so a posting must match all active filters.
     */
    private fun applyFilters() {
        var results = allJobs

        if (query.isNotBlank()) {
            results = results.filter {
                // Case-insensitive substring match on the title, company name or description.
                it.title.contains(query, ignoreCase = true) ||
                        it.companyName.contains(query, ignoreCase = true) ||
                        it.description.contains(query, ignoreCase = true)
            }
        }

        // Substring match, so the chosen city also matches any location text that contains it.
        city?.let { selectedCity ->
            results = results.filter { it.location.contains(selectedCity, ignoreCase = true) }
        }

        category?.let { selectedCategory ->
            results = results.filter { it.jobCategory == selectedCategory }
        }

        employmentType?.let { type ->
            results = results.filter { it.employmentType.name == type }
        }

        postedTime?.let { filter ->
            val minTime = System.currentTimeMillis() - filter.days * MILLIS_PER_DAY
            results = results.filter { it.postedDate.time >= minTime }
        }

        if (remoteOnly) {
            results = results.filter { it.isRemote }
        }

        // Sponsored first, then organic, each group sorted by the selected option
        val sponsored = results.filter { it.isSponsoredActive() }
        // The list is split before sorting, so no sort option can move an organic posting above a
        // sponsored one.
        val organic = results.filterNot { it.isSponsoredActive() }

        fun sortList(list: List<JobPosting>): List<JobPosting> = when (sortOption) {
            SortOption.NEWEST -> list.sortedByDescending { it.postedDate.time }
            SortOption.OLDEST -> list.sortedBy { it.postedDate.time }
            // Urgent adds 1 and a query match in the title adds 2, so urgent title matches (3)
            // come first; the sort is stable, so equal scores keep their filtered order.
            SortOption.RELEVANT -> list.sortedByDescending { job ->
                (if (job.isUrgent) 1 else 0) + (if (query.isNotBlank() && job.title.contains(query, true)) 2 else 0)
            }
        }

        results = sortList(sponsored) + sortList(organic)

        _jobPostings.value = results

        // searchQuery holds the trimmed query; an empty selectedLocation means no city filter.
        _uiState.value = _uiState.value.copy(
            jobPostings = results,
            searchQuery = query,
            selectedLocation = city ?: "",
            activeFilterCount = countActiveFilters()
        )
    }

    /**
     * Counts the same six conditions that applyFilters checks; the sort option is not counted.
     */
    private fun countActiveFilters(): Int {
        var c = 0
        if (query.isNotBlank()) c++
        if (city != null) c++
        if (category != null) c++
        if (employmentType != null) c++
        if (postedTime != null) c++
        if (remoteOnly) c++
        return c
    }

    private fun employmentFa(type: String): String {
        return when (type) {
            "FULL_TIME" -> "تمام وقت"
            "PART_TIME" -> "پاره وقت"
            "CONTRACT" -> "قراردادی"
            "FREELANCE" -> "پروژه‌ای"
            "INTERNSHIP" -> "کارآموزی"
            else -> type
        }
    }
}
