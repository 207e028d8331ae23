/*
 * Plain kotlinx-serializable record; every field is required, since none has a default value.
 */
package com.example.rubikalikepro.features.postAd.data.remote.api

import kotlinx.serialization.Serializable

@Serializable
data class UploadImagesResponse(
    val success: Boolean,
    val message: String,
    val imageUrls: List<String>
)
