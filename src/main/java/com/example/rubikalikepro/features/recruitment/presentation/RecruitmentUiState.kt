package com.example.rubikalikepro.features.recruitment.presentation

import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner

// ——— UI State ———

data class RecruitmentUiState(
    val isLoading: Boolean = false,
    val isRemoteData: Boolean = false,
    val jobCount: Int = 0,
    val cityCount: Int = 0,
    val featuredJobs: List<JobPosting> = emptyList(),
    val topCompanies: List<CompanyProfile> = emptyList(),
    val banners: List<RecruitmentBanner> = emptyList(),
    /** Number of new jobs not yet seen by the user. */
    val newJobsCount: Int = 0,
    val error: String? = null
)
