package com.example.rubikalikepro.stubs

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The named places of stubs/gazetteer.json, which the geocoder and directions stand-ins answer from in
 * place of the map services the host can't reach: a place is found by its Persian or English name
 * inside a query, or as the nearest one to a point.
 */
object Gazetteer {

    class Place(
        val fa: String,
        val en: String,
        @SerializedName("city_fa") val cityFa: String,
        @SerializedName("city_en") val cityEn: String,
        val lat: Double,
        val lng: Double
    ) {
        fun addressFa() = "$fa، $cityFa، ایران"
        fun addressEn() = "$en, $cityEn, Iran"
    }

    val places: List<Place> by lazy {
        Gson().fromJson(File("stubs/gazetteer.json").readText(), Array<Place>::class.java).toList()
    }

    /** The places whose name the query holds, longest name first. */
    fun find(query: String): List<Place> {
        val q = normalize(query)
        return places.map { p -> p to listOf(p.fa, p.en).map(::normalize).filter { it in q }.maxOfOrNull { it.length } }
            .filter { it.second != null }
            .sortedByDescending { it.second }
            .map { it.first }
    }

    /** The place nearest to the point, if one lies within [withinMeters]. */
    fun nearest(lat: Double, lng: Double, withinMeters: Double): Place? =
        places.minByOrNull { distanceMeters(lat, lng, it.lat, it.lng) }
            ?.takeIf { distanceMeters(lat, lng, it.lat, it.lng) <= withinMeters }

    /** Great-circle distance (haversine, mean Earth radius). */
    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_008.8 * asin(sqrt(h))
    }

    private fun normalize(s: String) =
        s.replace('ي', 'ی').replace('ك', 'ک').replace('\u200C', ' ').lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ")
}
