/*
 * Builds the on-screen engagement state for one post from navigation arguments and the interaction
 * store, and reports reward actions for that post. Arguments are read once at construction, and
 * init starts a collector that rebuilds the whole state whenever the store's liked, bookmarked or
 * followed id sets change. Click handlers only toggle the store, and the visible change comes back
 * through that collector rather than through a direct write to uiState. Each reward report's
 * result is pushed to rewardEvent for one-off handling by the UI.
 */
package com.example.rubikalikepro.features.explore.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.features.explore.presentation.util.ExploreFormatUtils
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * PostPageViewModel
 *
 * Owns the mutable engagement state for a single reel.
 * Delegates persistence to [ExploreInteractionStore] and reward reporting to [RewardEngine].
 *
 * Architecture contract:
 *  - All interaction state lives in [ExploreInteractionStore].
 *  - This ViewModel is purely reactive: observes the store, exposes a single [uiState].
 *  - Mutation is limited to: toggle actions + reward reports via [onLikeClick] / [onBookmarkClick] etc.
 *  - Rewards are reported as side effects and expose results through [rewardEvent].
 */
@HiltViewModel
class PostPageViewModel @Inject constructor(
    private val interactionStore: ExploreInteractionStore,
    private val rewardEngine    : RewardEngine,
    savedStateHandle            : SavedStateHandle
) : ViewModel() {

    // ── Arguments ──────────────────────────────────────────────────────────────

    private val postId        : String = savedStateHandle.get<String>("arg_id")       ?: ""
    /**
     * Shown likes are this base plus one while liked; for example, base 10 and liked gives
     * formatCount(11).
     */
    private val baseLikeCount : Int    = savedStateHandle.get<Int>("arg_likes")       ?: 0
    /**
     * Shown views are this base plus one, so 99 is shown as formatCount(100).
     */
    private val baseViewCount : Int    = savedStateHandle.get<Int>("arg_views")       ?: 0
    /**
     * An empty author id keeps isFollowed false and makes onFollowClick do nothing.
     */
    private val authorId      : String = savedStateHandle.get<String>("arg_author_id") ?: ""

    // ── State ──────────────────────────────────────────────────────────────────

    private val _uiState = MutableStateFlow(PostPageUiState(authorId = authorId))
    /**
     * Until the first combined emission, this holds only authorId, with every other field at its
     * PostPageUiState default.
     */
    val uiState: StateFlow<PostPageUiState> = _uiState.asStateFlow()

    /** Emits the result of each reward report. */
    private val _rewardEvent = MutableSharedFlow<RewardReportResult>(extraBufferCapacity = 4)
    /**
     * With no replay, results emitted while nobody collects are dropped, and up to four pending
     * results buffer before emit suspends.
     */
    val rewardEvent: SharedFlow<RewardReportResult> = _rewardEvent.asSharedFlow()

    /**
     * Declared after the argument and state properties, so they are already set when the collector
     * starts.
     */
    init {
        observe()
    }

    // ── Observation ────────────────────────────────────────────────────────────

    private fun observe() {
        viewModelScope.launch {
            // Emits only after all three flows have produced a value, then again on any later
            // change to any of them.
            combine(
                interactionStore.likedIds,
                interactionStore.bookmarkedIds,
                interactionStore.followedIds
            ) { liked, bookmarked, followed ->
                val isLiked      = postId in liked
                val isBookmarked = postId in bookmarked
                PostPageUiState(
                    isLiked       = isLiked,
                    likeCountText = ExploreFormatUtils.formatCount(baseLikeCount + if (isLiked) 1 else 0),
                    commentCountText = ExploreFormatUtils.formatCount(0),
                    viewCountText = ExploreFormatUtils.formatCount(baseViewCount + 1L),
                    isBookmarked  = isBookmarked,
                    isFollowed    = authorId.isNotEmpty() && authorId in followed,
                    authorId      = authorId
                )
            }.collect { _uiState.value = it }
        }
    }

    // ── Actions ────────────────────────────────────────────────────────────────

    fun onLikeClick() {
        viewModelScope.launch {
            val nowLiked = interactionStore.toggleLike(postId)
            // The toggle returns the new state, so only a change to liked reports a reward, and
            // unliking reports nothing.
            if (nowLiked) reportAction(RewardAction.LIKE)
        }
    }

    fun onBookmarkClick() {
        viewModelScope.launch {
            val nowBookmarked = interactionStore.toggleBookmark(postId)
            // Same rule as likes: only a change to bookmarked reports SAVE.
            if (nowBookmarked) reportAction(RewardAction.SAVE)
        }
    }

    fun onFollowClick() {
        viewModelScope.launch {
            if (authorId.isNotEmpty()) {
                interactionStore.toggleFollow(authorId)
            }
        }
    }

    fun onShareClicked() {
        viewModelScope.launch {
            // No toggle is involved, so every click reports a share.
            reportAction(RewardAction.SHARE)
        }
    }

    /** Reports the video-complete reward for this post. */
    fun onVideoCompleted() {
        viewModelScope.launch {
            reportAction(RewardAction.VIDEO_COMPLETE, targetId = postId)
        }
    }

    // ── Private helpers ────────────────────────────────────────────────────────

    private suspend fun reportAction(action: RewardAction, targetId: String = postId) {
        val result = rewardEngine.report(action, targetId)
        // Runs after the report completes, so the event carries the engine's actual result.
        _rewardEvent.emit(result)
    }
}
