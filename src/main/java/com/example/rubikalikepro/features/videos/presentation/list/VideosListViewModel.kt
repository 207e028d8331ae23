/*
 * Holds the video list screen's state in a single StateFlow. loadVideos, started from init,
 * collects the repository's first page and folds each Loading, Success or Error result into
 * VideosListUiState. onVideoClicked turns a tap into a navigation event that carries the video's
 * URL and title.
 */
package com.example.rubikalikepro.features.videos.presentation.list

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.videos.domain.model.Video
import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * error is set only by an Error result and is cleared when a new Loading result arrives.
 */
data class VideosListUiState(
    val isLoading: Boolean = false,
    val videos: List<Video> = emptyList(),
    val error: String? = null
)

@HiltViewModel
class VideosListViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : BaseViewModel() {

    /**
     * Private and mutable; the screen reads only the read-only uiState.
     */
    private val _uiState = MutableStateFlow(VideosListUiState())
    val uiState: StateFlow<VideosListUiState> = _uiState.asStateFlow()

    init {
        // Loading starts as soon as the view model is created, before any screen collects uiState.
        loadVideos()
    }

    fun loadVideos() {
        viewModelScope.launch {
            // Always page 1 with 20 items. Each call starts another collection in viewModelScope,
            // which is cancelled when the view model is cleared.
            videoRepository.getVideos(page = 1, limit = 20).collect { result ->
                when (result) {
                    is Result.Loading -> _uiState.update { it.copy(isLoading = true, error = null) }
                    is Result.Success -> _uiState.update { it.copy(isLoading = false, videos = result.data) }
                    is Result.Error -> _uiState.update {
                        // An error keeps the videos already shown; when the exception has no
                        // message, the fixed Persian text is used instead.
                        it.copy(isLoading = false, error = result.exception.message ?: "خطا در دریافت ویدیوها")
                    }
                }
            }
        }
    }

    fun onVideoClicked(video: Video) {
        // The keys videoUrl and videoTitle are the ones VideoPlayerFragment reads from its
        // arguments.
        navigate(
            NavigationEvent.To(
                "videoPlayer",
                mapOf("videoUrl" to video.videoUrl, "videoTitle" to video.title)
            )
        )
    }
}
