/*
 * Holds a categories response: a success flag, a message and a list of category DTOs.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is absent.
 */
@Serializable
data class CategoriesResponse(
    val success: Boolean,
    val message: String,
    val categories: List<CategoryDto>
)
