/*
 * Serializable place data with a required city and province, and coordinates that default to null.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationDto(
    val city: String,
    val province: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
