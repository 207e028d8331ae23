/*
 * Domain record for a page: createdAt defaults to epoch milliseconds at construction, with zero
 * followers and not followed.
 */
package com.example.rubikalikepro.features.pages.domain.model

data class Page(
    val id: String,
    val name: String,
    val description: String,
    val type: PageType,  // PERSONAL, BUSINESS
    val createdAt: Long = System.currentTimeMillis(),
    val followersCount: Int = 0,
    val isFollowing: Boolean = false
)
