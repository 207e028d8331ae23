/*
 * Holds one post page's like, bookmark and follow flags, its display-ready count texts and its
 * author id.
 */
package com.example.rubikalikepro.features.explore.presentation

data class PostPageUiState(
    val isLiked: Boolean = false,
    val likeCountText: String = "۰",
    val commentCountText: String = "۰",
    val viewCountText: String = "۰",
    val isBookmarked: Boolean = false,
    val isFollowed: Boolean = false,
    val authorId: String = ""
)
