package com.example.rubikalikepro.features.recruitment.presentation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Before
import org.robolectric.Robolectric
import stubs.SupabaseStandIn

/** The app started against the Supabase stand-in, and the screen it shows. */
abstract class AppOnStandIn {

    lateinit var activity: MainActivity
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav get() = host.navController
    val screen get() = host.childFragmentManager.primaryNavigationFragment
    fun <T : View> v(id: Int): T = screen!!.requireView().findViewById(id)
    inline fun <reified F : Fragment> showing() = (screen as? F)?.view != null

    @Before
    fun startApp() {
        SupabaseStandIn.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    fun openJobsTab() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_post_ad
    }

    /** Opens the jobs tab and taps [link] on it. */
    fun tapOnJobsTab(link: Int) {
        openJobsTab()
        idleUntil { activity.findViewById<View>(link) != null }
        activity.findViewById<View>(link).performClick()
    }
}

/**
 * Runs [block] while the stand-in's port is held by a socket that leaves each request unanswered
 * until [block] calls the hang-up it is given; from then on every request is hung up on. No other
 * process's stand-in can answer in its place. The stand-in starts again after [block].
 */
fun whileStandInIsDown(block: (hangUp: () -> Unit) -> Unit) {
    SupabaseStandIn.stop()
    val held = mutableListOf<Socket>()
    var hungUp = false
    ServerSocket(URI(BuildConfig.SUPABASE_URL).port, 50, InetAddress.getByName("127.0.0.1")).use { server ->
        thread(isDaemon = true) {
            runCatching {
                while (true) server.accept().let { synchronized(held) { if (hungUp) it.close() else held += it } }
            }
        }
        block { synchronized(held) { hungUp = true; held.forEach(Socket::close) } }
    }
    SupabaseStandIn.start()
}

/** The rows the stand-in holds in [table]. */
fun standInRows(table: String): JsonArray =
    (URL("${BuildConfig.SUPABASE_URL}/rest/v1/$table").openConnection() as HttpURLConnection).run {
        setRequestProperty("apikey", BuildConfig.SUPABASE_ANON_KEY)
        JsonParser.parseString(inputStream.reader().readText()).asJsonArray
    }
