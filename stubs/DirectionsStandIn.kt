// Stand-in for Google's Directions API (GET /maps/api/directions/json), which can't be reached here;
// served by SupabaseStandIn's server at the directions.base.url of the pom. It answers as Google does:
// status REQUEST_DENIED with Google's error_message for a missing or wrong key (it accepts the key of
// BuildConfig.MAPS_API_KEY, or the system property KEY_PROPERTY when set), INVALID_REQUEST without an
// origin or destination, NOT_FOUND for one that is not "lat,lng" (it geocodes no names), else OK with one
// route computed from the two points: a straight polyline between them in Google's encoded format, the
// great-circle distance, a duration at an assumed 40 km/h, and the addresses of the gazetteer's nearest
// places.
package stubs

import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.stubs.Gazetteer
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.util.Locale
import kotlin.math.roundToLong

object DirectionsStandIn {

    const val KEY_PROPERTY = "rubikalikepro.directions.key"
    private const val SPEED_KMH = 40.0

    class Handler : HttpHandler {
        override fun handle(exchange: HttpExchange) = exchange.use {
            val params = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val body = Gson().toJson(answer(params)).toByteArray()
            exchange.responseHeaders["Content-Type"] = "application/json; charset=UTF-8"
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    private fun answer(params: Map<String, String>): Map<String, Any> {
        val key = params["key"].orEmpty()
        val issued = System.getProperty(KEY_PROPERTY) ?: BuildConfig.MAPS_API_KEY
        if (key.isBlank()) return refused("REQUEST_DENIED", "You must use an API key to authenticate each request to Google Maps Platform APIs. For additional information, please refer to http://g.co/dev/maps-no-account")
        if (key != issued) return refused("REQUEST_DENIED", "The provided API key is invalid. ")
        val origin = params["origin"]?.takeIf { it.isNotBlank() } ?: return refused("INVALID_REQUEST", "Invalid request. Missing the 'origin' parameter.")
        val destination = params["destination"]?.takeIf { it.isNotBlank() } ?: return refused("INVALID_REQUEST", "Invalid request. Missing the 'destination' parameter.")
        val from = point(origin) ?: return notFound()
        val to = point(destination) ?: return notFound()

        val meters = Gazetteer.distanceMeters(from.first, from.second, to.first, to.second)
        val seconds = (meters / (SPEED_KMH / 3.6)).roundToLong()
        val steps = (meters / 500).toInt().coerceIn(1, 50)
        val line = (0..steps).map { i ->
            from.first + (to.first - from.first) * i / steps to from.second + (to.second - from.second) * i / steps
        }
        val leg = mapOf(
            "distance" to mapOf("text" to distanceText(meters), "value" to meters.roundToLong()),
            "duration" to mapOf("text" to durationText(seconds), "value" to seconds),
            "start_address" to address(from),
            "end_address" to address(to),
            "start_location" to mapOf("lat" to from.first, "lng" to from.second),
            "end_location" to mapOf("lat" to to.first, "lng" to to.second)
        )
        return mapOf(
            "routes" to listOf(mapOf("legs" to listOf(leg), "overview_polyline" to mapOf("points" to encode(line)))),
            "status" to "OK"
        )
    }

    private fun refused(status: String, message: String) =
        mapOf("error_message" to message, "routes" to emptyList<Any>(), "status" to status)

    private fun notFound() = mapOf("routes" to emptyList<Any>(), "status" to "NOT_FOUND")

    /** A "lat,lng" point; names are not geocoded here. */
    private fun point(text: String): Pair<Double, Double>? {
        val parts = text.split(',').map { it.trim().toDoubleOrNull() }
        return if (parts.size == 2 && parts.all { it != null }) parts[0]!! to parts[1]!! else null
    }

    private fun address(p: Pair<Double, Double>) =
        Gazetteer.nearest(p.first, p.second, 1000.0)?.addressEn()
            ?: String.format(Locale.US, "%.5f,%.5f", p.first, p.second)

    private fun distanceText(meters: Double) = when {
        meters < 1000 -> "${meters.roundToLong()} m"
        meters < 100_000 -> String.format(Locale.US, "%.1f km", meters / 1000)
        else -> String.format(Locale.US, "%,d km", (meters / 1000).roundToLong())
    }

    private fun durationText(seconds: Long): String {
        val minutes = maxOf(1, (seconds + 30) / 60)
        fun unit(n: Long, name: String) = if (n == 1L) "1 $name" else "$n ${name}s"
        return if (minutes < 60) unit(minutes, "min")
        else listOf(unit(minutes / 60, "hour"), unit(minutes % 60, "min")).filterNot { it.startsWith("0 ") }.joinToString(" ")
    }

    /** Google's encoded polyline format: each coordinate as a delta in 1e-5 degrees, zigzag, 5-bit chunks plus 63. */
    private fun encode(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var last = 0L to 0L
        for ((lat, lng) in points) {
            val now = (lat * 1e5).roundToLong() to (lng * 1e5).roundToLong()
            for (delta in listOf(now.first - last.first, now.second - last.second)) {
                var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (v >= 0x20) {
                    out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
                    v = v shr 5
                }
                out.append((v + 63).toInt().toChar())
            }
            last = now
        }
        return out.toString()
    }
}
