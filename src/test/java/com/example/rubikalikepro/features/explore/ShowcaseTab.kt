/*
 * Constructing this base class starts SupabaseStandIn, clears the explore interactions DataStore
 * and builds MainActivity. Its getters resolve the fragment the nav host currently shows, the
 * explore grid and the grid's post ids afresh on each read. openShowcase selects the videos item
 * of the bottom navigation and waits for the first grid row to be bound. tap scrolls through a
 * list row by row to find and click a labelled row.
 */
package com.example.rubikalikepro.features.explore

import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.data.local.exploreInteractionsDataStore
import com.example.rubikalikepro.features.explore.presentation.ExploreFragment
import com.example.rubikalikepro.features.explore.presentation.adapter.ExploreAdapter
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.SupabaseStandIn

/** Starts the app on the showcase tab (nav_videos) against the Supabase stand-in, with no local interactions. */
abstract class ShowcaseTab {

    /**
     * Kotlin runs init blocks and property initializers in source order. This block therefore
     * starts the server and empties the DataStore before the activity below is built.
     */
    init {
        SupabaseStandIn.start()
        clearInteractions()
    }

    /** The explore DataStore outlives a test in this JVM. */
    @After
    fun clearInteractions() {
        runBlocking { RuntimeEnvironment.getApplication().exploreInteractionsDataStore.edit { it.clear() } }
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * primaryNavigationFragment is the fragment the NavHostFragment shows now. The !! fails at
     * once if none is set.
     */
    val current: Fragment get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    val explore get() = current as ExploreFragment
    val grid get() = explore.requireView().findViewById<RecyclerView>(R.id.rvExploreGrid)
    val postIds get() = (grid.adapter as ExploreAdapter).currentList.map { it.id }

    fun openShowcase(): ExploreFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_videos
        // Waiting for a bound first row, not only the destination, means the feed has loaded
        // before tests read postIds.
        idleUntil { navController.currentDestination?.id == R.id.nav_videos && grid.findViewHolderForAdapterPosition(0) != null }
        return explore
    }

    fun <T : View> view(id: Int): T = current.requireView().findViewById(id)

    fun text(id: Int) = view<TextView>(id).text.toString()

    /** Taps the row of [list] whose texts include [label], scrolling to it. */
    fun tap(list: RecyclerView, label: String) {
        // The list may show its first row ("All") before the rest arrive from the server.
        var row: View? = null
        idleUntil {
            // Positions are checked in order, each scrolled into view first because a RecyclerView
            // only holds views near the visible area. The outer idleUntil repeats the whole scan
            // until a matching row exists.
            row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                idleUntil { list.findViewHolderForAdapterPosition(position) != null }
                list.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { label in shownTexts(it) }
            }
            row != null
        }
        row!!.performClick()
    }
}
