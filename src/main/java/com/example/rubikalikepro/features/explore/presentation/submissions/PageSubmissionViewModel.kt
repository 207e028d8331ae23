/*
 * Drives the page-submission form. At creation it loads the top-level business categories once for
 * the category picker, and it passes the profile phone flow through as savedPhone. Each submit
 * call sends a PageSubmission through the repository and maps the outcome onto a single uiState
 * flow. Submit drops calls while a send is in flight, and resetState puts the flow back to Idle.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.PageSubmission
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
 * Backs the page-submission form.
 */
@HiltViewModel
class PageSubmissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ExploreRepository,
    private val interactionStore: ExploreInteractionStore,
) : ViewModel() {

    /**
     * Moves from Idle to Sending on submit, then to Success, RateLimited or Error when the
     * repository answers. It leaves a finished state only through resetState.
     */
    private val _uiState = MutableStateFlow<SubmissionUiState>(SubmissionUiState.Idle)
    val uiState: StateFlow<SubmissionUiState> = _uiState.asStateFlow()

    /** The scope the submission was opened under, read from the "scope" argument. */
    val startScope: CategoryScope =
        CategoryScope.fromWire(savedStateHandle.get<String>("scope"))

    /**
     * The business category tree, restricted to top-level groups. Empty until loaded.
     */
    private val _categoryOptions = MutableStateFlow<List<ExploreCategory>>(emptyList())
    val categoryOptions: StateFlow<List<ExploreCategory>> = _categoryOptions.asStateFlow()

    /** Phone number saved in the profile, if any. */
    val savedPhone: Flow<String> = interactionStore.profilePhone

    init {
        // Load the top-level business categories.
        viewModelScope.launch {
            // Categories are always requested under BUSINESS, whatever startScope holds, and a
            // category counts as top-level when its parentId is null. Only a successful result
            // replaces the list, so otherwise categoryOptions stays empty.
            repository.getCategories(CategoryScope.BUSINESS)
                .onSuccess { _categoryOptions.value = it.filter { c -> c.parentId == null } }
        }
    }

    fun resetState() {
        _uiState.value = SubmissionUiState.Idle
    }

    fun submit(scope: CategoryScope, pageName: String, description: String, categoryId: String, contact: String) {
        // A call made while Sending is dropped. Sending is set before the coroutine starts, so a
        // quick second tap already sees it.
        if (_uiState.value is SubmissionUiState.Sending) return
        _uiState.value = SubmissionUiState.Sending
        viewModelScope.launch {
            val clientRef = interactionStore.ensureClientRef()
            val outcome = repository.submitPageSubmission(
                submission = PageSubmission(scope, pageName, description, categoryId, contact),
                clientRef = clientRef,
            )
            when (outcome) {
                is SubmissionOutcome.Success -> {
                    // Only a successful submission increments the stored count, and it does so
                    // before the UI sees Success.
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
