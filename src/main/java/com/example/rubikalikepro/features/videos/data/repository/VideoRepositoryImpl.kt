/*
 * Serves video lists, single-video details and search results as cold flows of Result values, each
 * built in memory. Every method emits Result.Loading first, then one Result.Success, or one
 * Result.Error if building the data throws. Nothing is shared between calls, and each collection
 * reruns the builder, so duration and viewCount get fresh random values, with duration in
 * 100..10000 and viewCount in 10..1000, both inclusive.
 */
package com.example.rubikalikepro.features.videos.data.repository

import com.example.rubikalikepro.core.data.network.ApiService
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.videos.domain.model.Video
import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : VideoRepository {

    /**
     * Yields 12 items: index 0 gives id "1" and thumbnail seed video1, up to id "12" for index 11.
     */
    override suspend fun getVideos(page: Int, limit: Int): Flow<Result<List<Video>>> = flow {
        emit(Result.Loading)
        
        try {
            // شبیه‌سازی داده‌های ویدیو
            val videos = List(12) { index ->
                Video(
                    id = "${index + 1}",
                    title = "ویدیوی نمونه ${index + 1}",
                    thumbnailUrl = "https://picsum.photos/seed/video${index + 1}/300/200",
                    videoUrl = "https://html5demos.com/assets/dizzy.mp4", // آدرس ویدیوی نمونه
                    duration = (100..10000).random(),
                    viewCount = (10..1000).random()
                )
            }
            
            emit(Result.Success(videos))
            
        } catch (e: Exception) {
            // Loading was emitted before the try block, so a failed build leaves the collector
            // with Loading followed by this Error.
            emit(Result.Error(e))
        }
    }

    /**
     * The given id is reused in the title and thumbnail seed, so videoId "7" gives seed video7.
     */
    override suspend fun getVideoDetails(videoId: String): Flow<Result<Video>> = flow {
        emit(Result.Loading)
        
        try {
            // شبیه‌سازی جزئیات ویدیو
            val video = Video(
                id = videoId,
                title = "ویدیوی نمونه $videoId",
                thumbnailUrl = "https://picsum.photos/seed/video$videoId/300/200",
                videoUrl = "https://html5demos.com/assets/dizzy.mp4",
                duration = (100..10000).random(),
                viewCount = (10..1000).random(),
                description = "این یک ویدیوی نمونه است"
            )
            
            emit(Result.Success(video))
            
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    /**
     * Yields five results with ids "100" to "104", which stay clear of the ids "1" to "12" from
     * getVideos. Each title starts with the query, so "cat" gives "cat - …" numbered 1 to 5.
     */
    override suspend fun searchVideos(query: String): Flow<Result<List<Video>>> = flow {
        emit(Result.Loading)
        
        try {
            // شبیه‌سازی نتایج جستجو
            val videos = List(5) { index ->
                Video(
                    id = "${index + 100}",
                    title = "$query - نتیجه ${index + 1}",
                    thumbnailUrl = "https://picsum.photos/seed/search${index + 1}/300/200",
                    videoUrl = "https://html5demos.com/assets/dizzy.mp4",
                    duration = (100..10000).random(),
                    viewCount = (10..1000).random()
                )
            }
            
            emit(Result.Success(videos))
            
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }
}
