/*
 * Immutable snapshot of the job search screen's state: loading flag, postings shown, search text,
 * chosen location, active filter count and an optional error message.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting

data class JobSearchUiState(
    val isLoading: Boolean = false,
    val jobPostings: List<JobPosting> = emptyList(),
    val searchQuery: String = "",
    val selectedLocation: String = "",
    val activeFilterCount: Int = 0,
    val error: String? = null
)
