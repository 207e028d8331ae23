package com.example.rubikalikepro.features.explore.domain.model

/** A filter of a category; [key] names the post attribute it matches. */
data class CategoryFilter(
    val id: String,
    val categoryId: String,
    val key: String,
    val label: String,
    val type: FilterType,
    val options: List<FilterOption>,
    val sortOrder: Int
)
