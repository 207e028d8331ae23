/*
 * Tests the contacts screen against a fake contacts provider registered through Robolectric's
 * ShadowContentResolver. The provider's rows come from the mutable deviceContacts list. Each test
 * opens the screen from the drawer and answers the READ_CONTACTS request. The first test then
 * checks that the list loads, picks up an added row on refresh, opens a chat from a row, and
 * returns home with two back taps. The second checks that a refusal shows a toast and leaves the
 * list empty.
 */
package com.example.rubikalikepro.features.contacts

import android.Manifest.permission.READ_CONTACTS
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.answerPermission
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val list get() = activity.findViewById<RecyclerView>(R.id.rvContacts)
    /**
     * Each array becomes one row of a MatrixCursor built from the caller's projection, so its
     * three values must line up with the columns the screen queries.
     */
    private val deviceContacts = mutableListOf(
        arrayOf("41", "سارا احمدی", "09120000041"), arrayOf("42", "نیما رضایی", "09350000042")
    )

    /** The device's contacts provider answers with [deviceContacts]. */
    @Before
    fun putContacts() {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            // Selection and sort are ignored. Every query returns all rows as the list stands at
            // that moment, which is how a refresh sees a row added later.
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { deviceContacts.forEach { addRow(it) } }
            override fun getType(uri: Uri) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
    }

    private fun openContactsAndAnswer(granted: Boolean) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.contactsFragment, 0)
        idleUntil { list != null }
        answerPermission(activity, READ_CONTACTS, granted)
    }

    @Test
    fun deviceContactsLoadRefreshOpenAChatAndGoBack() {
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        openContactsAndAnswer(granted = true)
        idleUntil { list.adapter?.itemCount == 2 }
        assertTrue(shownTexts(list).containsAll(listOf("سارا احمدی", "09120000041", "نیما رضایی")))

        // The third contact is seen only because the refresh queries the provider again.
        deviceContacts.add(arrayOf("43", "لیلا کاظمی", "09190000043"))
        pullToRefresh(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
        idleUntil { list.adapter?.itemCount == 3 }

        list.getChildAt(0).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.tvContactName)?.text == "سارا احمدی" }
        // The first back tap leaves the chat for the contacts screen; the second leaves contacts
        // for home.
        activity.findViewById<View>(R.id.btnBack).performClick()
        idleUntil { navController.currentDestination?.id == R.id.contactsFragment }
        activity.findViewById<View>(R.id.btnBack).performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_home }
        assertEquals(R.id.nav_home, navController.currentDestination?.id)
    }

    @Test
    fun refusedPermissionShowsTheErrorAndNoNames() {
        openContactsAndAnswer(granted = false)
        idleUntil { ShadowToast.getTextOfLatestToast() == "دسترسی به مخاطبین داده نشد" }
        // With the permission refused, the adapter exists but holds no rows.
        assertEquals(0, list.adapter?.itemCount)
    }
}
