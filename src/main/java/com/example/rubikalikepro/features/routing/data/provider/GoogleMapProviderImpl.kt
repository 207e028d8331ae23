/*
 * Shows an origin marker, a destination marker and a route line on a Google Map, and moves the
 * camera behind the MapProvider interface. initializeMap must run first: it reuses or attaches a
 * SupportMapFragment and stores the GoogleMap once getMapAsync delivers it. Until then,
 * showCurrentLocation and showRoute return without drawing. As a singleton, it keeps the map and
 * the three drawn objects as mutable state and removes the old ones before drawing new ones.
 * clearRoute removes the line and destination but keeps the origin marker.
 */
package com.example.rubikalikepro.features.routing.data.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.example.rubikalikepro.features.routing.domain.model.Location
import com.example.rubikalikepro.features.routing.domain.model.Route
import com.example.rubikalikepro.features.routing.domain.provider.MapProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleMapProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : MapProvider {

    /**
     * Set only inside the getMapAsync callback, so it stays null until the map is ready.
     */
    private var googleMap: GoogleMap? = null
    private var originMarker: Marker? = null
    private var destinationMarker: Marker? = null
    private var routePolyline: Polyline? = null

    override fun initializeMap(
        fragmentManager: FragmentManager,
        containerId: Int,
        onReady: (Boolean) -> Unit
    ) {
        // as? gives null when the container holds no fragment or a different fragment type, and a
        // new map fragment then replaces it.
        val existingFragment = fragmentManager.findFragmentById(containerId) as? SupportMapFragment
        // commitNow attaches the fragment at once, so getMapAsync runs on an attached fragment;
        // AllowingStateLoss lets the commit go through after state is saved.
        val mapFragment = existingFragment ?: SupportMapFragment.newInstance().also { fragment ->
            fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitNowAllowingStateLoss()
        }

        mapFragment.getMapAsync { googleMapInstance ->
            googleMap = googleMapInstance
            setupMapUi()
            // Runs only after googleMap is stored, and the flag passed is always true.
            onReady(true)
        }
    }

    private fun setupMapUi() {
        googleMap?.uiSettings?.apply {
            isZoomControlsEnabled = true
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = true
        }
    }

    override fun showCurrentLocation(location: Location) {
        val map = googleMap ?: return

        // Removing the previous origin first keeps at most one origin marker on the map.
        originMarker?.remove()
        originMarker = map.addMarker(
            MarkerOptions()
                .position(location.latLng)
                .title("مبدا")
                .snippet(location.address)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        )

        // Centres on the location at zoom level 14.
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location.latLng, 14f)
        )
    }

    override fun showRoute(
        origin: Location,
        destination: Location,
        route: Route
    ) {
        val map = googleMap ?: return
        // clearRoute drops the old line and destination, but not the origin, so the origin is
        // removed separately next.
        clearRoute()

        originMarker?.remove()
        destinationMarker?.remove()

        // A blank address falls back to the fixed default title.
        originMarker = map.addMarker(
            MarkerOptions()
                .position(origin.latLng)
                .title(origin.address.ifBlank { "مبدا" })
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        )

        destinationMarker = map.addMarker(
            MarkerOptions()
                .position(destination.latLng)
                .title(destination.address.ifBlank { "مقصد" })
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )

        // The handle is kept so clearRoute can remove this line later.
        routePolyline = map.addPolyline(
            PolylineOptions()
                .addAll(route.points)
                .color(0xFF00897B.toInt())
                .width(10f)
        )

        // The bounds include only the two endpoints, not the route's points.
        val bounds = LatLngBounds.Builder()
            .include(origin.latLng)
            .include(destination.latLng)
            .build()

        // Fits both endpoints in view with 120 pixels of padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120))
    }

    /**
     * The origin marker is left in place; nulling the fields makes repeated calls do nothing.
     */
    override fun clearRoute() {
        routePolyline?.remove()
        routePolyline = null

        destinationMarker?.remove()
        destinationMarker = null
    }
}
