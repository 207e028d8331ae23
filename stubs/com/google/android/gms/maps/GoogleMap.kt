// Stand-in for Play services' GoogleMap, UiSettings, CameraUpdate and CameraUpdateFactory, which the
// Robolectric host can't run (the Maps SDK needs Play services). Compiled into the test class path, so it
// takes the place of the library's classes at run time while the app compiles against the real library;
// only the members the app calls. The map keeps the markers, polylines and last camera update it is given,
// and SupportMapFragment's view draws them plainly.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor() {
    val uiSettings = UiSettings()
    private val shownMarkers = mutableListOf<Marker>()
    private val shownPolylines = mutableListOf<Polyline>()
    val markers: List<Marker> get() = shownMarkers.toList()
    val polylines: List<Polyline> get() = shownPolylines.toList()
    var camera: CameraUpdate? = null
        private set
    internal var onChange: () -> Unit = {}

    fun addMarker(options: MarkerOptions): Marker =
        Marker(options.position, options.title, options.snippet, options.icon?.hue ?: 0f) { remove(it) }
            .also { shownMarkers += it; onChange() }

    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(options.points.toList(), options.color, options.width) { remove(it) }
            .also { shownPolylines += it; onChange() }

    fun animateCamera(update: CameraUpdate) {
        camera = update
        onChange()
    }

    private fun remove(shape: Any) {
        shownMarkers.remove(shape)
        shownPolylines.remove(shape)
        onChange()
    }
}

class UiSettings internal constructor() {
    var isZoomControlsEnabled = false
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
    var isCompassEnabled = true
}

/** Either a point and a zoom level, or bounds to fit with a padding in pixels. */
class CameraUpdate internal constructor(
    val target: LatLng?,
    val zoom: Float,
    val bounds: LatLngBounds?,
    val padding: Int
)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, 0f, bounds, padding)
}
