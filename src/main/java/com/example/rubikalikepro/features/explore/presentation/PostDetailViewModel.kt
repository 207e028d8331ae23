/*
 * Loads the explore feed once, when the view model is created, and publishes the result as a state
 * stream for the post detail screen. The post id comes from the saved navigation arguments.
 * Loading moves the state to Success, which carries the index of that post, or to Error, which
 * carries the failure message. A view is recorded only after a successful load.
 */
package com.example.rubikalikepro.features.explore.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val exploreRepository: ExploreRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes an empty id, and the blank check below then skips counting a
     * view.
     */
    private val postId: String = savedStateHandle["postId"] ?: ""

    private val _uiState = MutableStateFlow<PostDetailUiState>(PostDetailUiState.Loading)
    val uiState: StateFlow<PostDetailUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            _uiState.value = PostDetailUiState.Loading
            exploreRepository.getExploreFeed()
                .onSuccess { posts ->
                    // Open the feed at the requested post, or at the top if it isn't in the feed
                    val position = posts.indexOfFirst { it.id == postId }.takeIf { it >= 0 } ?: 0
                    // For example, if the post is third in the feed, initialPosition is 2. If it
                    // is absent, indexOfFirst gives -1, which takeIf turns into 0.
                    _uiState.value = PostDetailUiState.Success(
                        posts = posts,
                        initialPosition = position
                    )
                    // This runs after Success is published, so the list is shown without waiting
                    // for the view increment.
                    if (postId.isNotBlank()) exploreRepository.incrementView(postId)
                }
                .onFailure { e ->
                    _uiState.value = PostDetailUiState.Error(
                        e.message ?: "خطا در دریافت پست"
                    )
                }
        }
    }

}
