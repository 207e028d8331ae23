package com.example.rubikalikepro.features.explore.domain.model

// Category node; [parentId] links it to its parent category, null for a root.
data class ExploreCategory(
    val id: String,
    val title: String,
    val parentId: String? = null,
    val scope: CategoryScope = CategoryScope.BUSINESS,
    val sortOrder: Int = 0,
    val isActive: Boolean = true
)
