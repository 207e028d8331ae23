/*
 * kotlinx.serialization model of one video; when description is absent, it decodes as null.
 */
package com.example.rubikalikepro.features.videos.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoResponse(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val duration: Int,
    val viewCount: Int,
    val description: String? = null
)
