/*
 * Serializable request body for posting an ad, nesting an optional LocationDto.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Images default to an empty list and location to null when not given.
 */
@Serializable
data class PostAdRequest(
    val title: String,
    val description: String,
    val categoryId: String,
    val price: Long,
    val contactInfo: String,
    val images: List<String> = emptyList(),
    val location: LocationDto? = null,
)
