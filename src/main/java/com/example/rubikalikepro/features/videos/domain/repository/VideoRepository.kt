/*
 * Video data access in which each call returns a Flow of Result, so callers see loading, success
 * and error as a series of emissions rather than one value.
 */
package com.example.rubikalikepro.features.videos.domain.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.videos.domain.model.Video
import kotlinx.coroutines.flow.Flow

interface VideoRepository {
    suspend fun getVideos(page: Int, limit: Int): Flow<Result<List<Video>>>
    suspend fun getVideoDetails(videoId: String): Flow<Result<Video>>
    suspend fun searchVideos(query: String): Flow<Result<List<Video>>>
}
