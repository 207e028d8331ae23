/*
 * Checks how RoutingRepositoryImpl turns a Directions response into a route or a failure without
 * any network. Each test passes a fixed DirectionsResponse to a helper, which wraps it in an
 * inline DirectionsApiService and calls getDirections through runBlocking. The first test checks
 * the decoded points, the leg texts and the summary fallback. The second checks which message a
 * failed status carries.
 */
package com.example.rubikalikepro.features.routing.data.repository

import androidx.test.core.app.ApplicationProvider
import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService
import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsResponse
import com.example.rubikalikepro.features.routing.data.remote.api.LegDto
import com.example.rubikalikepro.features.routing.data.remote.api.PolylineDto
import com.example.rubikalikepro.features.routing.data.remote.api.RouteDto
import com.example.rubikalikepro.features.routing.data.remote.api.TextValue
import com.example.rubikalikepro.features.routing.domain.model.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutingRepositoryImplTest {

    private val origin = Location(LatLng(38.5, -120.2), "A")
    private val destination = Location(LatLng(43.252, -126.453), "B")

    /**
     * Builds a fresh repository on every call, with the key "key". The inline service ignores its
     * origin, destination and key arguments and returns response, so only the repository's mapping
     * is exercised. The Result comes back as is, for the caller to unwrap with getOrThrow or
     * exceptionOrNull.
     */
    private fun directions(response: DirectionsResponse) = runBlocking {
        RoutingRepositoryImpl(ApplicationProvider.getApplicationContext(), object : DirectionsApiService {
            override suspend fun getDirections(origin: String, destination: String, key: String) = response
        }, "key").getDirections(origin, destination)
    }

    @Test
    fun decodesGooglesEncodedPolylineAndFallsBackToTheLegAddressesForTheSummary() {
        val leg = LegDto(TextValue("1,107 km", 1_107_000), TextValue("11 hours 2 mins", 39_720), "Sacramento", "Eugene")
        // The route's own summary is null, so the expected summary is built from the leg's start
        // and end addresses joined by the Persian word for "to". The encoded polyline must decode
        // to exactly the three listed points, each within 1e-9 degrees.
        val route = directions(DirectionsResponse("OK", listOf(RouteDto(listOf(leg), PolylineDto("_p~iF~ps|U_ulLnnqC_mqNvxq`@"), null)), null)).getOrThrow()
        val expected = listOf(38.5 to -120.2, 40.7 to -120.95, 43.252 to -126.453)
        assertEquals(expected.size, route.points.size)
        expected.zip(route.points).forEach { (e, p) ->
            assertEquals(e.first, p.latitude, 1e-9)
            assertEquals(e.second, p.longitude, 1e-9)
        }
        assertEquals(listOf("1,107 km", "11 hours 2 mins", "Sacramento به Eugene"), listOf(route.distance, route.duration, route.summary))
    }

    @Test
    fun aStatusOtherThanOkFailsWithTheApisMessageOrTheDefault() {
        // ZERO_RESULTS with no error message fails with the repository's default Persian "no route
        // found" text. REQUEST_DENIED carrying "denied" fails with that text unchanged.
        assertEquals("مسیری یافت نشد", directions(DirectionsResponse("ZERO_RESULTS", emptyList(), null)).exceptionOrNull()!!.message)
        assertEquals("denied", directions(DirectionsResponse("REQUEST_DENIED", emptyList(), "denied")).exceptionOrNull()!!.message)
    }
}
