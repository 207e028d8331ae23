/*
 * Loads one job posting from the repository into a single observable UI state, then fans out to
 * load its company profile, that company's other postings, similar jobs and questions.
 * loadJobDetails collects the job flow, and each successful non-null emission calls
 * loadRelatedData. loadRelatedData launches three independent coroutines in viewModelScope, and
 * each one sets its own fields plus a matching loaded flag. Every write uses copy on the shared
 * _uiState, so fields set by other coroutines are kept.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class JobDetailsViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(JobDetailsUiState())
    val uiState: StateFlow<JobDetailsUiState> = _uiState.asStateFlow()

    fun loadJobDetails(jobId: String) {
        // A repeated call for the job already in state does nothing; a new id, or an earlier
        // failure that left job null, starts a fresh load.
        if (_uiState.value.job?.id == jobId) return
        
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            // The collection stays active for every emission, so each Success with a non-null job
            // calls loadRelatedData again and launches three more coroutines.
            recruitmentRepository.getJobPostingById(jobId).collect { result ->
                when (result) {
                    is Result.Success -> {
                        val job = result.data
                        if (job != null) {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                job = job
                            )
                            loadRelatedData(job)
                        } else {
                            // A Success carrying null is treated as not found: job keeps its
                            // previous value and a fixed message is set.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = "آگهی مورد نظر یافت نشد"
                            )
                        }
                    }
                    is Result.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = result.exception.message ?: "خطا در بارگذاری جزئیات شغل"
                        )
                    }
                    is Result.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                    }
                }
            }
        }
    }

    private fun loadRelatedData(job: JobPosting) {
        // Load Company Profile + Other active positions of the same company
        viewModelScope.launch {
            // The company fields are set before the other-jobs lookup starts, because that lookup
            // may need the resolved profile's id.
            val company = resolveCompany(job)
            _uiState.value = _uiState.value.copy(
                company = company,
                companyLoaded = true
            )

            // The job's own companyId is preferred; otherwise the id of the profile matched by
            // name is used, and if neither exists the list stays empty.
            val companyId = job.companyId ?: company?.id
            val companyJobs = if (companyId != null) {
                recruitmentRepository.getJobsByCompany(companyId)
                    .first()
                    .let { (it as? Result.Success)?.data?.filter { other -> other.id != job.id } ?: emptyList() }
            } else {
                // Fallback: no companyId available, show no additional positions
                emptyList()
            }

            _uiState.value = _uiState.value.copy(
                otherJobs = companyJobs,
                otherJobsLoaded = true
            )
        }

        // Load Similar Jobs
        viewModelScope.launch {
            // The same first-emission rule applies here: any result other than Success gives an
            // empty list.
            recruitmentRepository.getSimilarJobs(job.id).first().let { result ->
                _uiState.value = _uiState.value.copy(
                    similarJobs = (result as? Result.Success)?.data ?: emptyList(),
                    similarJobsLoaded = true
                )
            }
        }

        // Load Questions
        viewModelScope.launch {
            recruitmentRepository.getJobQuestions(job.id).first().let { result ->
                _uiState.value = _uiState.value.copy(
                    questions = (result as? Result.Success)?.data ?: emptyList(),
                    questionsLoaded = true
                )
            }
        }
    }

    private suspend fun resolveCompany(job: JobPosting): CompanyProfile? {
        // Prefer explicit companyId if present
        if (job.companyId != null) {
            val byIdResult = recruitmentRepository.getCompanyProfileById(job.companyId).first()
            // A failed lookup, or a Success with null data, falls through to matching by name.
            if (byIdResult is Result.Success && byIdResult.data != null) {
                return byIdResult.data
            }
        }

        // Otherwise, try to match by company name
        val all = recruitmentRepository.getCompanyProfiles().first().let {
            (it as? Result.Success)?.data
        } ?: return null

        // Matching uses exact name equality, takes the first match, and returns null when no
        // profile matches.
        return all.firstOrNull { it.name == job.companyName }
    }

    fun toggleFavorite() {
        // Only the in-memory flag is flipped; no repository call is made here.
        _uiState.value = _uiState.value.copy(isFavorite = !_uiState.value.isFavorite)
    }
}
