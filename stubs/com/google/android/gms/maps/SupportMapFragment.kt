// Stand-in for Play services' SupportMapFragment, which never delivers its map on the Robolectric host
// (no Play services). Compiled into the test class path in place of the library's class. Its map becomes
// ready once the fragment's view exists; the view draws the map's polylines and markers plainly on a
// flat background, placed by the last camera update.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class SupportMapFragment : Fragment() {

    private val map = GoogleMap()
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlainMapView(inflater.context, map).also { view -> map.onChange = view::invalidate }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = deliver()

    fun getMapAsync(callback: OnMapReadyCallback) {
        waiting += callback
        if (view != null) deliver()
    }

    private fun deliver() {
        val ready = waiting.toList()
        waiting.clear()
        Handler(Looper.getMainLooper()).post { ready.forEach { it.onMapReady(map) } }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SupportMapFragment()
    }

    private class PlainMapView(context: Context, private val map: GoogleMap) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val density = resources.displayMetrics.density

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(0xFFE3EBE4.toInt())
            val camera = map.camera ?: return
            val bounds = camera.bounds
            // Pixels per degree and the centre: the bounds fitted inside the padding, or the zoom level's scale.
            val center = bounds?.center ?: camera.target!!
            val scale = if (bounds != null) {
                min(
                    max(width - 2 * camera.padding, 1) / max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6),
                    max(height - 2 * camera.padding, 1) / max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6)
                )
            } else {
                256.0 * 2.0.pow(camera.zoom.toDouble()) / 360.0 * density
            }
            fun x(p: LatLng) = (width / 2.0 + (p.longitude - center.longitude) * scale).toFloat()
            fun y(p: LatLng) = (height / 2.0 - (p.latitude - center.latitude) * scale).toFloat()

            paint.style = Paint.Style.STROKE
            for (line in map.polylines) {
                paint.color = line.color
                paint.strokeWidth = line.width
                line.points.zipWithNext { a, b -> canvas.drawLine(x(a), y(a), x(b), y(b), paint) }
            }
            paint.style = Paint.Style.FILL
            for (marker in map.markers) {
                paint.color = Color.HSVToColor(floatArrayOf(marker.hue, 0.85f, 0.8f))
                canvas.drawCircle(x(marker.position), y(marker.position), 8 * density, paint)
            }
        }
    }
}
