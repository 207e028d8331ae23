package com.example.rubikalikepro.features.explore.domain.model

// ─────────────────────────────────────────────────────────────────────────────
// Core domain model for an Explore post
// ─────────────────────────────────────────────────────────────────────────────
data class ExplorePost(
    val id: String,
    val mediaUrl: String,
    val thumbnailUrl: String?,
    val caption: String,
    val type: PostType,
    val likeCount: Int,
    val viewCount: Int,
    val authorId: String,
    val authorName: String,
    val authorAvatar: String?,
    val createdAt: Long,
    val updatedAt: Long,
    // ── Categorization & filtering ─────────────────────────────────────────
    // Free-text category label; [categoryId] refers to an ExploreCategory.
    val category: String = "",
    val categoryId: String = "",
    val scope: CategoryScope = CategoryScope.BUSINESS,

    // ── Ad metadata, meaningful when [isAd] is true.
    val isAd: Boolean = false,
    val adType: ExploreAdType? = null,
    val adLink: String? = null,
    val ctaText: String? = null,

    // ── Sponsored post metadata, kept separate from [isAd].
    val sponsorName: String? = null,
    val isSponsored: Boolean = false,

    // ── Schema attributes ─────────────────────────────────────────────────
    // Values keyed by field key; FilterMatcher evaluates selections against them.
    val attrs: Map<String, String> = emptyMap()
)
