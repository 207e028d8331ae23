// Stand-in for Play services' Marker, Polyline, BitmapDescriptor and BitmapDescriptorFactory, which need
// the Maps SDK of Play services (absent on the Robolectric host). Compiled into the test class path in
// place of the library's classes; only the members the app calls. The shapes belong to the stand-in
// GoogleMap, which draws them until they are removed; a default marker icon is its hue.
package com.google.android.gms.maps.model

class Marker internal constructor(
    val position: LatLng,
    val title: String?,
    val snippet: String?,
    val hue: Float,
    private val onRemove: (Marker) -> Unit
) {
    fun remove() = onRemove(this)
}

class Polyline internal constructor(
    val points: List<LatLng>,
    val color: Int,
    val width: Float,
    private val onRemove: (Polyline) -> Unit
) {
    fun remove() = onRemove(this)
}

class BitmapDescriptor internal constructor(val hue: Float)

object BitmapDescriptorFactory {
    @JvmStatic
    fun defaultMarker(hue: Float) = BitmapDescriptor(hue)
}
