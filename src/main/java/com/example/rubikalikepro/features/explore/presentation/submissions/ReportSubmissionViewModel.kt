/*
 * Drives the report form. Submit builds a ReportSubmission, sends it with the store's client
 * reference and maps the repository outcome onto uiState. It drops calls while a send is in
 * flight, and resetState returns the flow to Idle. savedPhone passes the profile phone flow
 * through for prefilling the contact field.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.features.explore.domain.model.ReportSubmission
import com.example.rubikalikepro.features.explore.domain.model.ReportType
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Backs the report form.
 */
@HiltViewModel
class ReportSubmissionViewModel @Inject constructor(
    private val repository: ExploreRepository,
    private val interactionStore: ExploreInteractionStore,
) : ViewModel() {

    /**
     * Moves from Idle to Sending on submit, then to Success, RateLimited or Error with the
     * repository's message. It leaves a finished state only through resetState.
     */
    private val _uiState = MutableStateFlow<SubmissionUiState>(SubmissionUiState.Idle)
    val uiState: StateFlow<SubmissionUiState> = _uiState.asStateFlow()

    val savedPhone: Flow<String> = interactionStore.profilePhone

    fun resetState() {
        _uiState.value = SubmissionUiState.Idle
    }

    fun submit(type: ReportType, subject: String, description: String, contact: String) {
        // Sending is set before the coroutine launches, so a repeated call made before the outcome
        // arrives returns here without sending twice.
        if (_uiState.value is SubmissionUiState.Sending) return
        _uiState.value = SubmissionUiState.Sending
        viewModelScope.launch {
            val clientRef = interactionStore.ensureClientRef()
            val outcome = repository.submitReportSubmission(
                submission = ReportSubmission(type, subject, description, contact),
                clientRef = clientRef,
            )
            when (outcome) {
                is SubmissionOutcome.Success -> {
                    // The count grows only on Success and before the state changes; rate-limited
                    // and failed reports leave it untouched.
                    interactionStore.incrementSubmissionCount()
                    _uiState.value = SubmissionUiState.Success
                }
                is SubmissionOutcome.RateLimited ->
                    _uiState.value = SubmissionUiState.RateLimited(outcome.message)
                is SubmissionOutcome.Failure ->
                    _uiState.value = SubmissionUiState.Error(outcome.message)
            }
        }
    }
}
