/*
 * Supplies routing data from two sources: the device's last known fix through the fused location
 * client, and the directions web service. The current location is read only when fine location
 * permission is granted, then wrapped in a Location labelled by reverse geocoding. Directions
 * requests send both endpoints as "lat,lng" text with the injected key and map the first route and
 * its first leg into a Route. Both suspend methods run on the IO dispatcher and return null or a
 * failed Result instead of throwing.
 */
package com.example.rubikalikepro.features.routing.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import androidx.core.content.ContextCompat
import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService
import com.example.rubikalikepro.features.routing.domain.model.Location
import com.example.rubikalikepro.features.routing.domain.model.Route
import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RoutingRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val directionsApiService: DirectionsApiService,
    @Named("MAPS_API_KEY") private val apiKey: String
) : RoutingRepository {

    /**
     * Built once per repository instance from the application context, so it does not hold an
     * activity.
     */
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun getCurrentLocation(): Location? = withContext(Dispatchers.IO) {
        // Callers get null both here and when no cached fix exists, so they cannot tell a missing
        // permission from a missing location.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return@withContext null
        }
        try {
            // The last known location can be null, for example when no fix has been cached yet;
            // the let below then yields null.
            val loc = fusedLocationClient.lastLocation.await()
            loc?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                // Geocoder lookups block the calling thread, which is one reason the whole method
                // runs on the IO dispatcher.
                val addressName = getAddressFromLatLng(latLng)
                Location(latLng, addressName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reverse-geocodes the point into a Persian address line without the country name;
     * falls back to the coordinates, or to a default label on failure.
     */
    private fun getAddressFromLatLng(latLng: LatLng): String {
        return try {
            val geocoder = Geocoder(context, Locale("fa"))
            // Only one result is requested, and only its first address line is used below.
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val fullAddress = addresses[0].getAddressLine(0)
                // Trimming runs before removeSuffix so that a trailing ASCII comma left after
                // removing the name is at the very end; only one such comma is dropped.
                fullAddress.replace("ایران", "").trim().removeSuffix(",")
            } else {
                "${latLng.latitude}, ${latLng.longitude}"
            }
        } catch (e: Exception) {
            "موقعیت انتخاب شده"
        }
    }

    override suspend fun getDirections(origin: Location, destination: Location): Result<Route> = withContext(Dispatchers.IO) {
        try {
            val originStr = "${origin.latLng.latitude},${origin.latLng.longitude}"
            val destStr = "${destination.latLng.latitude},${destination.latLng.longitude}"

            val response = directionsApiService.getDirections(originStr, destStr, apiKey)

            // A non-OK status and an OK status with no routes both become failures carrying the
            // service's error message when one is present.
            if (response.status == "OK" && response.routes.isNotEmpty()) {
                val routeData = response.routes.first()
                // An empty legs list makes first() throw, which the catch below turns into a
                // failed Result.
                val leg = routeData.legs.first()

                // The encoded overview polyline is decoded into the list of LatLng points stored
                // in the Route.
                val points = PolyUtil.decode(routeData.overviewPolyline.points)
                val distance = leg.distance.text
                val duration = leg.duration.text
                // When the service gives no summary, the label joins the leg's start and end
                // addresses.
                val summary = routeData.summary ?: "${leg.startAddress} به ${leg.endAddress}"

                Result.success(Route(points, distance, duration, summary))
            } else {
                Result.failure(Exception(response.errorMessage ?: "مسیری یافت نشد"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun searchPlaces(query: String): Result<List<Location>> {
        return Result.success(emptyList())
    }
}
