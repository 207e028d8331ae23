/*
 * Holds the author profile screen's display state; the defaults describe a loading screen with
 * zero counts, no follow and no empty message.
 */
package com.example.rubikalikepro.features.explore.presentation

import com.example.rubikalikepro.features.explore.domain.model.ExplorePost

data class AuthorProfileUiState(
    val loading: Boolean = true,
    val posts: List<ExplorePost> = emptyList(),
    val postCountText: String = "۰",
    val followersText: String = "۰",
    val followingText: String = "۰",
    val isFollowed: Boolean = false,
    val showEmpty: Boolean = false,
)
