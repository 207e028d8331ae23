/*
 * Checks the list ViewModel's final state when the repository's video load ends empty or in an
 * error. The fake repository emits Loading and then the given result. The test reads uiState.value
 * right after construction and compares it with the expected state.
 */
package com.example.rubikalikepro.features.videos.presentation.list

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.videos.domain.model.Video
import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository
import java.io.IOException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list's state when a load brings nothing or fails: loading ends, so the empty text or the error shows. */
@RunWith(RobolectricTestRunner::class)
class VideosListViewModelTest {

    /**
     * Only getVideos matters here. The other two methods return flows that emit nothing.
     */
    private fun stateAfter(result: Result<List<Video>>) = VideosListViewModel(object : VideoRepository {
        override suspend fun getVideos(page: Int, limit: Int) = flowOf(Result.Loading, result)
        override suspend fun getVideoDetails(videoId: String) = emptyFlow<Result<Video>>()
        override suspend fun searchVideos(query: String) = emptyFlow<Result<List<Video>>>()
    }).uiState.value

    @Test
    fun anEmptyOrFailedLoadEndsTheLoading() {
        // An empty success must end in the default state, with loading cleared and no error.
        assertEquals(VideosListUiState(), stateAfter(Result.Success(emptyList())))
        // A failure keeps the exception's message as the state's error.
        assertEquals(VideosListUiState(error = "قطع شبکه"), stateAfter(Result.Error(IOException("قطع شبکه"))))
    }
}
