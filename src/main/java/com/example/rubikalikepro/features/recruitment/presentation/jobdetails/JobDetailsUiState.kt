/*
 * Holds the job details screen state: the main posting with loading and error flags, plus company,
 * other-jobs, similar-jobs and question sections, each with its own loaded flag.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails

import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.JobQuestion

/**
 * A section's loaded flag is needed to tell an empty list or a null company that has been fetched
 * from one not yet fetched, because both start at those defaults.
 */
data class JobDetailsUiState(
    val isLoading: Boolean = false,
    val job: JobPosting? = null,
    val error: String? = null,
    // Company section
    val company: CompanyProfile? = null,
    val companyLoaded: Boolean = false,
    // Other jobs
    val otherJobs: List<JobPosting> = emptyList(),
    val otherJobsLoaded: Boolean = false,
    // Similar jobs
    val similarJobs: List<JobPosting> = emptyList(),
    val similarJobsLoaded: Boolean = false,
    // Questions
    val questions: List<JobQuestion> = emptyList(),
    val questionsLoaded: Boolean = false,
    val isFavorite: Boolean = false
)
