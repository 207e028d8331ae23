/*
 * Launches MainActivity under Robolectric and checks the home screen, which shows without any
 * navigation. Each test gets a new activity from the field initializers. init waits until the
 * services list holds all twelve items and has at least one child laid out, so a test can tap a
 * tile straight away. The tests cover the greeting for the hour, the credit chip, the self-sliding
 * banner pager, search and banner navigation, pull to refresh, and actions that only show a toast.
 */
package com.example.rubikalikepro.features.home.presentation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Home, the start destination: greeting, services, banners, refresh, header chip and icons. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val services = activity.findViewById<RecyclerView>(R.id.rvServices)

    init {
        idleUntil { services.adapter?.itemCount == 12 && services.childCount > 0 }
    }

    @Test
    fun showsGreetingForTheHourAndTheWelcomeCredit() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The expected greeting comes from the same clock the screen reads, split into 5..11,
        // 12..16, 17..19 and the rest; for example, hour 14 falls in 12..16 and picks the second
        // text.
        val greeting = when (hour) { in 5..11 -> "صبح بخیر 👋"; in 12..16 -> "ظهر بخیر 👋"; in 17..19 -> "عصر بخیر 👋"; else -> "شب بخیر 👋" }
        assertEquals(greeting, activity.findViewById<TextView>(R.id.tvWelcomeTitle).text)
        // The credit is written with Persian digits and the Persian thousands separator.
        assertEquals("اعتبار: ۵۰۰٬۰۰۰ تومان", activity.findViewById<TextView>(R.id.chipCredit).text.toString())
    }

    @Test
    fun bannersSlideByThemselves() {
        val pager = activity.findViewById<ViewPager2>(R.id.bannerPager)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.bannerIndicator).childCount)
        val first = pager.currentItem
        // The wait allows ten seconds of looper time for one slide, and the modulo covers wrapping
        // from the third banner back to the first.
        idleUntil(10000) { pager.currentItem == (first + 1) % 3 }
    }

    @Test
    fun searchCardAndBannerOpenTheirScreens() {
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        activity.findViewById<View>(R.id.searchCard).performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_videos }
        navController.popBackStack()
        // Popping back recreates the home view, so the pager is looked up again rather than
        // reused.
        idleUntil { activity.findViewById<ViewPager2>(R.id.bannerPager) != null }
        val pager = activity.findViewById<ViewPager2>(R.id.bannerPager)
        pager.setCurrentItem(1, false)
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, and the holder for page
        // 1 exists only after layout, hence the wait; that banner opens nav_post_ad.
        idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_post_ad }
    }

    @Test
    fun pullToRefreshReloadsAndStopsTheSpinner() {
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is switched on by hand so the test can see it switched off when the refresh
        // completes.
        swipe.isRefreshing = true
        pullToRefresh(swipe)
        idleUntil { !swipe.isRefreshing }
        assertEquals(12, services.adapter?.itemCount)
    }

    @Test
    fun notificationsAndTilesWithoutAScreenSayTheirToast() {
        activity.findViewById<View>(R.id.imgNotif).performClick()
        assertEquals("اعلانی وجود ندارد", ShadowToast.getTextOfLatestToast())
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first tile has no screen, so tapping it shows a toast naming taxi and the activity
        // keeps running.
        idleUntil { ShadowToast.getTextOfLatestToast() == "بخش taxi به زودی" }
        assertFalse(activity.isFinishing)
    }
}
