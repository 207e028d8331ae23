/*
 * Backs an ad submission form. It offers top-level business categories and the saved profile
 * phone, and tracks a SubmissionUiState that goes from Idle to Sending and then to Success,
 * RateLimited or Error. submit turns the raw form strings into an AdSubmission and sends it
 * through ExploreRepository along with a client reference from ExploreInteractionStore. The store
 * also counts successful submissions, and resetState puts the form back to Idle.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.features.explore.domain.model.AdSubmission
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdSubmissionViewModel @Inject constructor(
    private val repository: ExploreRepository,
    private val interactionStore: ExploreInteractionStore
) : ViewModel() {

    private val _uiState = MutableStateFlow<SubmissionUiState>(SubmissionUiState.Idle)
    val uiState: StateFlow<SubmissionUiState> = _uiState.asStateFlow()

    private val _categoryOptions = MutableStateFlow<List<ExploreCategory>>(emptyList())
    val categoryOptions: StateFlow<List<ExploreCategory>> = _categoryOptions.asStateFlow()

    val savedPhone: Flow<String> = interactionStore.profilePhone

    /**
     * Categories are loaded once when the ViewModel is created; only onSuccess is handled, so on
     * failure categoryOptions stays an empty list.
     */
    init {
        viewModelScope.launch {
            // Only top-level categories are offered as choices
            repository.getCategories(CategoryScope.BUSINESS).onSuccess { categories ->
                _categoryOptions.value = categories.filter { it.parentId == null }
            }
        }
    }

    /**
     * Only Sending blocks submit, so calling this is not needed before a retry; it clears a
     * Success, RateLimited or Error result that the screen has already shown.
     */
    fun resetState() {
        _uiState.value = SubmissionUiState.Idle
    }

    fun submit(
        scope: CategoryScope,
        title: String,
        description: String,
        categoryId: String,
        price: String,
        contact: String
    ) {
        // Sending is set synchronously before the coroutine starts, so a second tap arriving while
        // a request is in flight returns here instead of sending a duplicate.
        if (_uiState.value is SubmissionUiState.Sending) return
        _uiState.value = SubmissionUiState.Sending
        viewModelScope.launch {
            // The client reference comes from the store before the request is built, and it is
            // sent with every submission.
            val clientRef = interactionStore.ensureClientRef()
            val submission = AdSubmission(
                scope,
                title,
                description,
                categoryId,
                price,
                contact
            )
            when (val outcome = repository.submitAdSubmission(submission, clientRef)) {
                is SubmissionOutcome.Success -> {
                    // Only a successful send increments the count; RateLimited and Failure leave
                    // it unchanged and pass their message to the UI state.
                    interactionStore.incrementSubmissionCount()
                    _uiState.value = SubmissionUiState.Success
                }
                is SubmissionOutcome.RateLimited -> {
                    _uiState.value = SubmissionUiState.RateLimited(outcome.message)
                }
                is SubmissionOutcome.Failure -> {
                    _uiState.value = SubmissionUiState.Error(outcome.message)
                }
            }
        }
    }
}
