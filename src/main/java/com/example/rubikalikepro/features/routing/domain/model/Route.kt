/*
 * Holds a route's coordinates in list order, with distance, duration and summary kept as text.
 */
package com.example.rubikalikepro.features.routing.domain.model

import com.google.android.gms.maps.model.LatLng

data class Route(
    val points: List<LatLng>,
    val distance: String,
    val duration: String,
    val summary: String
)
