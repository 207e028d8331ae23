/*
 * Holds one ad's fields as a kotlinx.serialization record, carrying the ad's data and optional
 * location between serialized form and Kotlin code.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails when title, description, categoryId, price or contactInfo is missing, while any
 * other absent field takes its default.
 */
@Serializable
data class AdDto(
    val id: String? = null,
    val title: String,
    val description: String,
    val categoryId: String,
    val price: Long,
    val contactInfo: String,
    val images: List<String> = emptyList(),
    val status: String = "pending",
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val userId: String? = null,
    val viewsCount: Int = 0,
    val location: LocationDto? = null
)
