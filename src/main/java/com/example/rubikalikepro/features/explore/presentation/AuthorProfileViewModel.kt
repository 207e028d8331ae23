/*
 * Loads one author's posts by filtering the whole explore feed and keeps the follow flag in step
 * with a shared interaction store, exposing both through one StateFlow. The constructor reads the
 * navigation arguments, then init starts two coroutines in viewModelScope: a one-shot feed load
 * and an ongoing collection of followed ids. Each coroutine writes by copying the current state,
 * so it changes only its own fields. Follow clicks go to the store, and the new flag returns
 * through the collector rather than being set directly.
 */
package com.example.rubikalikepro.features.explore.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import com.example.rubikalikepro.features.explore.presentation.util.ExploreFormatUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** پروفایل نویسنده — فهرست آثار یک نویسنده در Explore. */
@HiltViewModel
class AuthorProfileViewModel @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val interactionStore: ExploreInteractionStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Absent arguments become empty strings here instead of throwing as fromSavedStateHandle does;
     * an empty id matches only posts whose authorId is also empty.
     */
    val authorId: String = savedStateHandle.get<String>("authorId").orEmpty()
    val authorName: String = savedStateHandle.get<String>("authorName").orEmpty()
    val authorAvatar: String = savedStateHandle.get<String>("authorAvatar").orEmpty()

    private val _uiState = MutableStateFlow(AuthorProfileUiState())
    val uiState: StateFlow<AuthorProfileUiState> = _uiState.asStateFlow()

    init {
        loadPosts()
        observeFollow()
    }

    private fun loadPosts() {
        viewModelScope.launch {
            exploreRepository.getExploreFeed()
                .onSuccess { feed ->
                    val posts = feed.filter { post -> post.authorId == authorId }
                    // The follower and following figures come from the id's hash, so the same
                    // author gets the same numbers on every load; a hash of 10000 gives 120 + 1000
                    // = 1120 followers and 40 + 100 = 140 following.
                    val authorHash = authorId.hashCode()
                    val followers = 120 + kotlin.math.abs(authorHash) % 4_500
                    val following = 40 + kotlin.math.abs(authorHash) % 300
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        posts = posts,
                        postCountText = ExploreFormatUtils.formatCount(posts.size),
                        followersText = ExploreFormatUtils.formatCount(followers),
                        followingText = ExploreFormatUtils.formatCount(following),
                        showEmpty = posts.isEmpty(),
                    )
                }
                .onFailure {
                    // On failure the counts keep their defaults and the empty state is shown.
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        showEmpty = true,
                    )
                }
        }
    }

    private fun observeFollow() {
        viewModelScope.launch {
            // Runs for the life of viewModelScope and re-checks membership on every emitted id
            // set.
            interactionStore.followedIds.collect { ids ->
                _uiState.value = _uiState.value.copy(isFollowed = ids.contains(authorId))
            }
        }
    }

    /**
     * Only toggles the stored follow; isFollowed changes once followedIds emits the updated set.
     */
    fun onFollowClick() {
        viewModelScope.launch { interactionStore.toggleFollow(authorId) }
    }
}
