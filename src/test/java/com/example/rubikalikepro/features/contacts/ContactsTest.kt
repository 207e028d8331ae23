package com.example.rubikalikepro.features.contacts

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun contactsLoadRefreshOpenAChatAndGoBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.contactsFragment, 0)
        val list = { activity.findViewById<RecyclerView>(R.id.rvContacts) }
        idleUntil { list()?.adapter?.itemCount == 3 }
        assertTrue(shownTexts(list()).containsAll(listOf("علی محمدی", "09121234567")))

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipe)
        idleUntil { swipe.isRefreshing }
        idleUntil { !swipe.isRefreshing }

        list().getChildAt(0).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tvContactName)?.text == "علی محمدی" }
        activity.findViewById<View>(R.id.btnBack).performClick()
        idleUntil { navController.currentDestination?.id == R.id.contactsFragment }
        activity.findViewById<View>(R.id.btnBack).performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_home }
        assertEquals(R.id.nav_home, navController.currentDestination?.id)
    }
}
