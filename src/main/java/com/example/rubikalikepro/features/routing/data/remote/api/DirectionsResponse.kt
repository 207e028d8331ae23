/*
 * Gson models of a directions reply: a status with an optional error message, routes made of legs,
 * and each leg's distance and duration as display text plus an optional number. @SerializedName
 * maps the reply's snake_case keys onto these properties.
 */
package com.example.rubikalikepro.features.routing.data.remote.api

import com.google.gson.annotations.SerializedName

data class DirectionsResponse(
    val status: String,
    val routes: List<RouteDto>,
    @SerializedName("error_message") val errorMessage: String?
)

data class RouteDto(
    val legs: List<LegDto>,
    @SerializedName("overview_polyline") val overviewPolyline: PolylineDto,
    val summary: String?
)

data class PolylineDto(val points: String)

data class LegDto(
    val distance: TextValue,
    val duration: TextValue,
    @SerializedName("start_address") val startAddress: String,
    @SerializedName("end_address") val endAddress: String
)

data class TextValue(val text: String, val value: Long?)
