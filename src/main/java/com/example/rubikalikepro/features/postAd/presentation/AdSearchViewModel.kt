/*
 * Drives an ad search screen, keeping the query, the location and category filters, the loading
 * flag, the error and the result lists in one state flow. Typed queries wait out a 500 ms debounce
 * before searching, while filter changes search at once with the current query. Each search reads
 * the filters from state, cancels the previous request and folds the repository's result stream
 * back into state.
 */
package com.example.rubikalikepro.features.postAd.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdSearchViewModel @Inject constructor(
    private val adRepository: AdRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(AdSearchUiState())
    val uiState: StateFlow<AdSearchUiState> = _uiState.asStateFlow()

    /**
     * Pending debounce timer; it is replaced on each keystroke, so only the last query typed
     * within 500 ms reaches performSearch.
     */
    private var searchJob: Job? = null
    // The running search; typing cancels only the debounce, so a search that is underway still
    // clears the loading state.
    private var searchRequestJob: Job? = null

    fun onSearchQueryChanged(query: String) {
        _uiState.value = _uiState.value.copy(query = query)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500) // Debounce
            // Typing "a" then "ab" within 500 ms cancels the first timer and searches "ab" once; a
            // one-character or empty query starts no search and leaves earlier results on screen.
            if (query.length >= 2) {
                performSearch(query)
            }
        }
    }

    fun onLocationFilterChanged(province: String?, city: String?) {
        _uiState.value = _uiState.value.copy(selectedProvince = province, selectedCity = city)
        // Searches without debounce and only when the query is not blank, so a one-character query
        // does search here.
        if (_uiState.value.query.isNotBlank()) performSearch(_uiState.value.query)
    }

    fun onCategoryFilterChanged(categoryId: String?) {
        _uiState.value = _uiState.value.copy(selectedCategoryId = categoryId)
        if (_uiState.value.query.isNotBlank()) performSearch(_uiState.value.query)
    }

    private fun performSearch(query: String) {
        // Filters are read once, before the coroutine starts, so the request uses the values the
        // calling method has just written to state.
        val state = _uiState.value
        
        // Cancelling the previous request stops its collector, so an older query's results cannot
        // overwrite newer ones.
        searchRequestJob?.cancel()
        searchRequestJob = viewModelScope.launch {
            adRepository.searchAds(
                query = query,
                category = state.selectedCategoryId,
                province = state.selectedProvince,
                city = state.selectedCity
            ).collect { result ->
                when (result) {
                    is Result.Loading -> _uiState.value = _uiState.value.copy(isLoading = true)
                    is Result.Success -> {
                        // Success replaces all four ad lists together and clears any earlier
                        // error.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = null,
                            topTextAds = result.data.topTextAds,
                            organicAds = result.data.organicAds,
                            bottomBanner = result.data.bottomBanner,
                            generalAds = result.data.generalAds
                        )
                    }
                    is Result.Error -> {
                        // Clears loading but keeps the current ad lists alongside the
                        // error message.
                        _uiState.value = _uiState.value.copy(isLoading = false, error = result.exception.message)
                    }
                }
            }
        }
    }

    fun onAdClicked(ad: Ad) {
    }
}
