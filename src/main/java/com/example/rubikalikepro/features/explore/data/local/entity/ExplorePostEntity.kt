/*
 * Room row for one explore post, keyed by id in explore_posts, with author details stored on the
 * row; the createdAt index serves the DAO's newest-first query.
 */
package com.example.rubikalikepro.features.explore.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "explore_posts",
    indices = [
        Index(value = ["createdAt"]),
        Index(value = ["authorId"])
    ]
)
data class ExplorePostEntity(
    @PrimaryKey val id: String,
    val mediaUrl: String,
    val thumbnailUrl: String?,
    val caption: String,
    val type: String,
    val likeCount: Int,
    val viewCount: Int,
    val authorId: String,
    val authorName: String,
    val authorAvatar: String?,
    val createdAt: Long,
    val updatedAt: Long
)
