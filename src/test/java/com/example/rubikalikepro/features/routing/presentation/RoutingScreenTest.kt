/*
 * Drives the routing tab of MainActivity under Robolectric and checks what the user sees and what
 * lands on the map. setUp starts SupabaseStandIn and feeds a GPS fix at Azadi. openTab then builds
 * the activity and switches tabs, and each test answers the location permission before searching.
 * Every helper reaches views through the current RoutingFragment, so openTab must run first. The
 * map is read back through getMapAsync and checked for its markers, polyline and camera. Wallet
 * effects are read from WalletLocalStore.
 */
package com.example.rubikalikepro.features.routing.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
import com.example.rubikalikepro.answerPermission
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.DirectionsStandIn
import stubs.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class RoutingScreenTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: MainActivity
    private val azadi = LatLng(35.6997, 51.338)
    private val milad = LatLng(35.7448, 51.3753)

    /**
     * The location is simulated before any activity exists, so the fragment's first location
     * request already finds the Azadi fix.
     */
    @Before
    fun setUp() {
        SupabaseStandIn.start()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = azadi.latitude; longitude = azadi.longitude; time = System.currentTimeMillis() }
        )
    }

    /**
     * Selecting the tab only starts navigation; waiting until the fragment has a view keeps the
     * view helpers from hitting a null fragment.
     */
    private fun openTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_routing
        idleUntil { routing()?.view != null }
    }

    private fun routing() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? RoutingFragment

    private fun <T : View> view(id: Int): T = routing()!!.requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * getMapAsync delivers the map through a callback, so the loop idles until the callback has
     * stored it.
     */
    private fun map(): GoogleMap {
        var map: GoogleMap? = null
        (routing()!!.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { map = it }
        idleUntil { map != null }
        return map!!
    }

    private fun search(from: String, to: String) {
        view<EditText>(R.id.etFrom).setText(from)
        view<EditText>(R.id.etTo).setText(to)
        view<View>(R.id.btnSearchRoute).performClick()
    }

    /**
     * A new WalletLocalStore on the application context reads the persisted balance, so the check
     * does not depend on the fragment's own instance.
     */
    private fun balance() = WalletLocalStore(app).snapshotFlow.value.balance

    @Test
    fun grantingLocationPinsTheOriginAndEarnsTheRewardOnce() {
        openTab()
        answerPermission(activity, ACCESS_FINE_LOCATION, granted = true)
        // Granting location fills the origin with the Persian "my location" label and drops one
        // marker. That marker must sit at the simulated fix, with hue 120 (the green hue of the
        // Maps marker palette), and the camera zooms to 14.
        idleUntil { text(R.id.etFrom) == "موقعیت مکانی من" && map().markers.isNotEmpty() }
        val pin = map().markers.single()
        assertEquals(azadi, pin.position)
        assertEquals(120f, pin.hue)
        assertEquals(14f, map().camera!!.zoom)
        // The reward snackbar shows 15,000 in Persian digits, and the stored balance must read
        // 515,000 afterwards.
        awaitSnackbar(activity, "۱۵٬۰۰۰ تومان اعتبار گرفتید")
        assertEquals(515_000L, balance())

        // Leaving for the wallet tab and coming back recreates the routing view and pins the
        // origin again. The balance must still be 515,000, so the reward is granted only once.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.walletGraph
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_routing
        idleUntil { routing()?.view != null && map().markers.isNotEmpty() }
        assertEquals(515_000L, balance())
    }

    @Test
    fun refusingLocationLeavesTheOriginEmptyAndEmptyFieldsShowErrors() {
        openTab()
        answerPermission(activity, ACCESS_FINE_LOCATION, granted = false)
        idleUntil { true }
        assertEquals("", text(R.id.etFrom))
        assertTrue(map().markers.isEmpty())
        // The search button is disabled while the origin is empty. performClick still runs the
        // click listener on a disabled view, which lets the test reach the empty-field errors.
        assertFalse(view<View>(R.id.btnSearchRoute).isEnabled)

        view<View>(R.id.btnSearchRoute).performClick()
        idleUntil { view<TextInputLayout>(R.id.tilTo).error == "لطفا مقصد را وارد کنید" }
        assertEquals("لطفا مبدا را وارد کنید", view<TextInputLayout>(R.id.tilFrom).error)
        view<EditText>(R.id.etFrom).setText("میدان آزادی")
        // Typing into the origin alone must clear that field's error.
        idleUntil { view<TextInputLayout>(R.id.tilFrom).error == null }
    }

    @Test
    fun searchDrawsTheRouteShowsItsSummaryAndStartsNavigation() {
        // The permission is granted before the activity starts, so the origin is filled without
        // any permission dialog.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        openTab()
        idleUntil { text(R.id.etFrom) == "موقعیت مکانی من" && map().markers.isNotEmpty() }
        awaitSnackbar(activity, "۱۵٬۰۰۰ تومان اعتبار گرفتید")
        search("موقعیت مکانی من", "برج میلاد")
        // The toast names both fields as typed, while the summary card below shows the full
        // addresses that the Directions answer gives.
        idleUntil { ShadowToast.getTextOfLatestToast() == "مسیر از موقعیت مکانی من به برج میلاد پیدا شد." }
        idleUntil { view<View>(R.id.routeInfoCard).isShown }
        assertEquals("Azadi Square, Tehran, Iran به Milad Tower, Tehran, Iran", text(R.id.tvRouteSummary))
        assertEquals("6.0 km", text(R.id.tvRouteDistance))
        assertEquals("9 mins", text(R.id.tvRouteDuration))
        assertEquals("بازنشانی مسیر", text(R.id.btnSearchRoute))

        val map = map()
        // The origin keeps hue 120 and the destination gets hue 0, the red hue, in that order.
        assertEquals(listOf(azadi to 120f, milad to 0f), map.markers.map { it.position to it.hue })
        val line = map.polylines.single()
        // The route is drawn as a single polyline in opaque teal, 0xFF00897B. Its ends are checked
        // to 1e-5 degrees against the two places.
        assertEquals(0xFF00897B.toInt(), line.color)
        assertEquals(azadi.latitude, line.points.first().latitude, 1e-5)
        assertEquals(milad.longitude, line.points.last().longitude, 1e-5)
        // The camera is fitted to bounds that hold both ends of the route, not left at the zoom of
        // the origin pin.
        assertTrue(map.camera!!.bounds!!.let { it.contains(azadi) && it.contains(milad) })

        view<View>(R.id.btnStartNavigation).performClick()
        assertEquals("شروع ناوبری...", ShadowToast.getTextOfLatestToast())

        // The button, labelled as a reset while a route is shown, clears the route.
        view<View>(R.id.btnSearchRoute).performClick()
        idleUntil { !view<View>(R.id.routeInfoCard).isShown }
        assertEquals("جستجوی مسیر", text(R.id.btnSearchRoute))
        // Resetting keeps only the origin marker and removes the polyline, and the button goes
        // back to its Persian "search route" label.
        assertEquals(listOf(azadi), map.markers.map { it.position })
        assertTrue(map.polylines.isEmpty())
    }

    @Test
    fun unknownPlacesAMissingLocationAndARefusedRequestShowTheirMessages() {
        openTab()
        // With location refused, "my location" has no fix behind it, so the third search below
        // fails with the "your location was not found" toast.
        answerPermission(activity, ACCESS_FINE_LOCATION, granted = false)
        // An unknown origin and an unknown destination each get their own toast. The destination
        // message also asks for a more precise address.
        search("ناکجاآباد", "برج میلاد")
        idleUntil { ShadowToast.getTextOfLatestToast() == "آدرس مبدا یافت نشد." }
        search("میدان آزادی", "ناکجاآباد")
        idleUntil { ShadowToast.getTextOfLatestToast() == "آدرس مقصد یافت نشد. لطفا دقیق‌تر وارد کنید." }
        search("موقعیت مکانی من", "برج میلاد")
        idleUntil { ShadowToast.getTextOfLatestToast() == "موقعیت شما یافت نشد." }

        // Setting this property makes DirectionsStandIn refuse the request, and the API's error
        // text is shown verbatim, trailing space included. The finally block clears the property
        // so the other tests are not affected.
        System.setProperty(DirectionsStandIn.KEY_PROPERTY, "another-project-key")
        try {
            search("میدان تجریش", "برج میلاد")
            idleUntil { ShadowToast.getTextOfLatestToast() == "The provided API key is invalid. " }
        } finally {
            System.clearProperty(DirectionsStandIn.KEY_PROPERTY)
        }
        // No failed search may leave the route card on screen.
        assertFalse(view<View>(R.id.routeInfoCard).isShown)
    }

    @Test
    fun closingTheAdBannerHidesIt() {
        openTab()
        // The ad banner is visible when the tab opens, and its close button hides it.
        assertTrue(view<View>(R.id.adBannerCard).isShown)
        view<View>(R.id.btnCloseAdBanner).performClick()
        idleUntil { !view<View>(R.id.adBannerCard).isShown }
    }
}
