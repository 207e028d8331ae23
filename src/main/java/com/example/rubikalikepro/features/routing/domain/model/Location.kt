/*
 * Pairs a map coordinate with its address text as one place value.
 */
package com.example.rubikalikepro.features.routing.domain.model

import com.google.android.gms.maps.model.LatLng

data class Location(
    val latLng: LatLng,
    val address: String
)
