/*
 * Domain video with the same fields as VideoResponse; duration is in seconds, as VideoAdapter
 * formats it.
 */
package com.example.rubikalikepro.features.videos.domain.model

data class Video(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val duration: Int,
    val viewCount: Int,
    val description: String? = null
)
