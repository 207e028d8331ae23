/*
 * Loads interview tips from the repository and exposes them, with their category list and the
 * chosen category filter, as one StateFlow of UiState. load() runs once at construction and again
 * on each retry(). Each call marks the state as loading and starts collecting the repository flow.
 * A Success result replaces the whole state, while an Error keeps the current tips and only flags
 * the failure. selectCategory() changes only the filter, and the UI reads visibleTips for what to
 * show.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InterviewGuideViewModel @Inject constructor(
    private val recruitmentRepository: RecruitmentRepository,
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = true,
        val tips: List<InterviewTip> = emptyList(),
        val categories: List<String> = emptyList(),
        val selectedCategory: String? = null,
        val hasError: Boolean = false,
    ) {
        /**
         * A null selection shows every tip; otherwise only tips whose category equals it exactly
         * are kept.
         */
        val visibleTips: List<InterviewTip>
            get() = selectedCategory?.let { cat -> tips.filter { it.category == cat } } ?: tips
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        // The state is reset before launching so the UI shows loading at once, and clearing
        // hasError lets a retry drop the old error.
        _uiState.value = _uiState.value.copy(isLoading = true, hasError = false)
        viewModelScope.launch {
            recruitmentRepository.getInterviewTips().collect { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Success -> {
                        val tips = result.data
                        // distinct() keeps first-seen order, so tips with categories [A, B, A]
                        // give [A, B].
                        val categories = tips.map { it.category }.distinct()
                        // Keep the current selection only if some tip still has that category
                        val selected = _uiState.value.selectedCategory
                            ?.takeIf { cat -> tips.any { it.category == cat } }
                        // A fresh UiState is built rather than copied, so hasError falls back to
                        // its default of false.
                        _uiState.value = UiState(
                            isLoading = false,
                            tips = tips,
                            categories = categories,
                            selectedCategory = selected,
                        )
                    }
                    is Result.Error -> _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        hasError = true,
                    )
                }
            }
        }
    }

    fun selectCategory(category: String?) {
        // The value is not checked against categories; a category that no tip has makes
        // visibleTips empty.
        _uiState.value = _uiState.value.copy(selectedCategory = category)
    }

    fun retry() = load()
}
