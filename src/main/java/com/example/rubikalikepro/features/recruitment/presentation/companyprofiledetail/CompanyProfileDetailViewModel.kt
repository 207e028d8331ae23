/*
 * Loads one company profile from the recruitment repository and then that company's jobs,
 * publishing each step into a single state exposed as a read-only StateFlow. loadCompanyProfile
 * collects the profile flow and, after each successful non-null result, suspends inside that
 * collection to fetch the jobs once. Every update replaces the state via copy, so fields not named
 * keep their earlier values.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail

import androidx.lifecycle.viewModelScope

import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyProfileDetailViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CompanyProfileDetailUiState())
    val uiState: StateFlow<CompanyProfileDetailUiState> = _uiState.asStateFlow()

    fun loadCompanyProfile(companyId: String) {
        // Avoid redundant loading only if we already have the same company
        if (_uiState.value.company?.id == companyId) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            // Jobs are fetched inside this collector, so later profile emissions wait until that
            // fetch finishes.
            recruitmentRepository.getCompanyProfileById(companyId).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is Result.Success -> {
                        // A Success with null data counts as not found: the company is null and a
                        // fixed error message is set.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            company = result.data,
                            error = if (result.data == null) "اطلاعات این شرکت یافت نشد" else null
                        )
                        // Load company active jobs
                        if (result.data != null) {
                            loadActiveJobs(companyId)
                        }
                    }
                    is Result.Error -> {
                        // The previous company and jobs are kept; only the error text and the
                        // loading flag change.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = result.exception.message
                                ?: "خطا در بارگذاری اطلاعات شرکت"
                        )
                    }
                }
            }
        }
    }

    private suspend fun loadActiveJobs(companyId: String) {
        // Only the first emission is used; if it is not a Success (for example Loading or Error),
        // the list becomes empty but activeJobsLoaded is still set to true.
        val jobsResult = recruitmentRepository.getJobsByCompany(companyId).first()
        _uiState.value = _uiState.value.copy(
            activeJobs = (jobsResult as? Result.Success)?.data ?: emptyList(),
            activeJobsLoaded = true
        )
    }
}
