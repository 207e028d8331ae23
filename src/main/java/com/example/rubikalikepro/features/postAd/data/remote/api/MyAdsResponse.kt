/*
 * Serializable envelope for the user's ads. It holds one page of AdDto items plus paging totals.
 * No field has a default value.
 */
package com.example.rubikalikepro.features.postAd.data.remote.api

import com.example.rubikalikepro.features.postAd.data.remote.dto.AdDto
import kotlinx.serialization.Serializable

@Serializable
data class MyAdsResponse(
    val success: Boolean,
    val message: String,
    val ads: List<AdDto>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
)
