/*
 * Describes a category received from the remote API, with subcategories nested as more CategoryDto
 * values to form a tree.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * When JSON omits a field that has a default, decoding uses that default, such as true for
 * isActive or empty subcategories.
 */
@Serializable
data class CategoryDto(
    val id: String,
    val name: String,
    val nameEn: String,
    val icon: String? = null,
    val parentId: String? = null,
    val subcategories: List<CategoryDto> = emptyList(),
    val isActive: Boolean = true,
    val sortOrder: Int = 0
)
