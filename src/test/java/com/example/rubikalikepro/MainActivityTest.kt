/*
 * Robolectric tests of MainActivity's shell: the header API, the side drawer and its profile
 * header, back handling, bottom-tab and drawer navigation, and the profile picture picker. Each
 * test builds, starts and shows a new activity and drives it through clicks or activity calls. It
 * then waits through idleUntil, which runs the main looper until a check holds, for the expected
 * state to appear.
 */
package com.example.rubikalikepro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shell: header, drawer and its header, back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit creates a new test instance for each method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    /**
     * A getter, so each use looks up the drawer header again.
     */
    private val header get() = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)

    @Test
    fun headerApiSetsTitleBackAndActionsAndResets() {
        // Before any setHeader call, the title is "روبیکا".
        assertEquals("روبیکا", activity.findViewById<TextView>(R.id.tvHeaderTitle).text)
        var back = false
        var action = false
        // Sets a title, a visible back button, a back callback and one edit action; the lambdas
        // only set flags that are checked below.
        activity.setHeader("عنوان", true, { back = true }, listOf(MainActivity.HeaderAction(R.drawable.ic_edit, "ویرایش") { action = true }))
        val container = activity.findViewById<android.widget.LinearLayout>(R.id.headerActionsContainer)
        assertEquals("عنوان", activity.findViewById<TextView>(R.id.tvHeaderTitle).text)
        // performClick returns true only when a click listener ran, and the flag proves that
        // listener was the given callback.
        assertTrue(activity.findViewById<View>(R.id.btnHeaderBack).performClick() && back)
        // The action's view is the first child of the container.
        assertTrue(container.getChildAt(0).performClick() && action)
        activity.resetHeader()
        // resetHeader must hide the back button and the actions container and remove every action
        // view.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnHeaderBack).visibility)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun drawerOpensFromProfileCardShowsTheStoredUserAndBackClosesItFirst() {
        // ViewModelProvider(activity) returns the activity's own MainViewModel, so the name
        // reaches the drawer header that this view model feeds.
        ViewModelProvider(activity)[MainViewModel::class.java].saveUsername("سارا")
        activity.findViewById<View>(R.id.profileIconCard).performClick()
        // The DrawerLayout is taken as the first child of the content view.
        val drawer = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as androidx.drawerlayout.widget.DrawerLayout
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) } // computeScroll: the frame that moves the drawer
        idleUntil { header.findViewById<TextView>(R.id.tv_username).text == "سارا" && header.findViewById<TextView>(R.id.tv_phone_number).text == "09120000000" }
        // The first back press must close the open drawer and leave the activity running.
        activity.onBackPressed()
        idleUntil { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.END) }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bottomTabsAndDrawerItemsOpenTheirDestinations() {
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Each bottom tab is selected in turn. The check accepts any destination whose hierarchy
        // contains the tab id, so a tab may point at a nested graph.
        for (tab in tabs.menu.children) {
            tabs.selectedItemId = tab.itemId
            idleUntil { navController.currentDestination!!.hierarchy.any { it.id == tab.itemId } }
        }
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // Top-level drawer items and the items of their submenus are flattened one level into a
        // single sequence.
        val items = drawer.children.flatMap { if (it.hasSubMenu()) it.subMenu!!.children else sequenceOf(it) }
        for (item in items) {
            // Runs the item as if it had been tapped.
            drawer.performIdentifierAction(item.itemId, 0)
            // Unlike the tabs, a drawer item must land exactly on the destination with its own id.
            idleUntil { navController.currentDestination!!.id == item.itemId }
        }
    }

    @Test
    fun tappingTheNameShowsWhereToEditIt() {
        // Tapping the name only shows a toast that points to settings.
        header.findViewById<View>(R.id.tv_username).performClick()
        assertEquals("برای ویرایش نام کاربری به تنظیمات بروید", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pickedProfilePictureIsSavedAndShown() {
        val file = File(activity.filesDir, "me.png")
        // A real 8x8 PNG in filesDir gives the picker result a file that can be read.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = header.findViewById<ImageView>(R.id.iv_profile_image)
        // Kept so the test can detect by identity that the image was replaced.
        val placeholder = image.drawable
        image.performClick()
        // The click must start a document picker for a result, and the test reads that intent from
        // the shadow.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Answers the picker with RESULT_OK and the file's URI, as a user choosing that file
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // The view model stores the URI as a string; then the header image must change from the
        // placeholder.
        idleUntil { viewModel.profilePictureUri.value == Uri.fromFile(file).toString() }
        idleUntil { image.drawable !== placeholder }
    }
}
