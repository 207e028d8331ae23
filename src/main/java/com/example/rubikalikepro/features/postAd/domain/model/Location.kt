/*
 * Places an ad by province and city, with optional neighborhood and coordinates.
 */
package com.example.rubikalikepro.features.postAd.domain.model

data class Location(
    val province: String,
    val city: String,
    val neighborhood: String? = null,
    val latitude: Double?,
    val longitude: Double?
)
