/*
 * Holds the company detail screen's state: a loading flag, the loaded company, its jobs and an
 * error message.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail

import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting

/**
 * activeJobsLoaded tells "jobs fetched, none found" apart from "not fetched yet".
 */
data class CompanyProfileDetailUiState(
    val isLoading: Boolean = false,
    val company: CompanyProfile? = null,
    val activeJobs: List<JobPosting> = emptyList(),
    val activeJobsLoaded: Boolean = false,
    val error: String? = null
)
