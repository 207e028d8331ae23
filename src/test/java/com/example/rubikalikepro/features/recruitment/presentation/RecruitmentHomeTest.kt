/*
 * Drives the jobs tab of MainActivity under Robolectric, with SupabaseStandIn started before each
 * test. A helper opens the tab through the bottom navigation and waits for the featured list,
 * optionally until three cards are shown. The tests cover the header texts, favourite toggling,
 * the top companies, the auto-turning banners and the banner link. They also cover the new-jobs
 * badge driven by the stored last-seen time and the error card with retry. Two more follow the
 * search form or "see all" into the search screen and check its navigation arguments.
 */
package com.example.rubikalikepro.features.recruitment.presentation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.idleUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.SupabaseStandIn

/** The jobs tab against the Supabase stand-in: dashboard, new-jobs badge, retry, search form, see all. */
@RunWith(RobolectricTestRunner::class)
class RecruitmentHomeTest {

    /**
     * Set by openJobsTab, so every helper below must run after it.
     */
    private lateinit var activity: MainActivity
    /**
     * Reads the controller from the NavHostFragment each time, so it follows the current activity.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private val featured get() = v<RecyclerView>(R.id.recyclerFeaturedJobs)

    @Before
    fun startServer() = SupabaseStandIn.start()

    /**
     * Builds a visible MainActivity and selects the nav_post_ad item. Then it waits only until the
     * featured list exists, not until it has loaded.
     */
    private fun openJobsTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_post_ad
        idleUntil { activity.findViewById<View>(R.id.recyclerFeaturedJobs) != null }
    }

    private fun openJobsTabLoaded() {
        openJobsTab()
        // Loaded means three featured cards are on screen.
        idleUntil { featured.childCount == 3 }
    }

    /**
     * Clicks row index of the list in the most recent AlertDialog, the one the last tapped field
     * opened.
     */
    private fun pick(index: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())

    @Test
    fun showsFeaturedJobsTopCompaniesAndTurningBanners() {
        openJobsTabLoaded()
        assertEquals("کاریابی", v<TextView>(R.id.tvHeaderTitle).text)
        // The count of six postings is written in Persian digits.
        assertEquals("بیش از ۶ آگهی استخدامی", v<TextView>(R.id.textHeroStats).text.toString())
        assertEquals("در ۴ شهر ایران", v<TextView>(R.id.textHeroCities).text.toString())
        assertEquals("داده زنده (127)", v<TextView>(R.id.textDataSourceLabel).text)
        assertEquals(listOf("طراح گرافیک", "برنامه‌نویس اندروید", "کارشناس فروش"),
            (0 until 3).map { featured.getChildAt(it).findViewById<TextView>(R.id.textJobTitle).text.toString() })
        val heart = featured.getChildAt(0).findViewById<ImageView>(R.id.btnFavorite)
        // Tapping the heart on the first card swaps its image for the filled heart.
        heart.performClick()
        assertEquals(R.drawable.recruitment_ic_heart_filled, shadowOf(heart.drawable).createdFromResId)
        @Suppress("UNCHECKED_CAST")
        val companies = v<RecyclerView>(R.id.recyclerTopCompanies).adapter as ListAdapter<CompanyProfile, *>
        idleUntil { companies.itemCount == 3 }
        // Top companies appear in this order, with dīgītak first.
        assertEquals(listOf("دیجی‌تک", "بانک آینده‌نگر", "کلینیک سلامت نو"), companies.currentList.map { it.name })

        val pager = v<ViewPager2>(R.id.viewPagerBanners)
        // Waits for the two banners and one dot per banner.
        idleUntil { pager.adapter?.itemCount == 2 }
        assertEquals(2, v<LinearLayout>(R.id.layoutBannerDots).childCount)
        // The pager turns on its own: it waits for page 1, then for the wrap back to page 0, each
        // with a longer limit.
        idleUntil(10000) { pager.currentItem == 1 }
        idleUntil(10000) { pager.currentItem == 0 }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.cardBanner).performClick()
        // The tap on the first banner starts an ACTION_VIEW intent for the banner's link.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/jobs", opened.dataString)
    }

    @Test
    fun newJobsBadgeCountsJobsSinceTheLastVisitAndATapMarksThemSeen() {
        val store = RecruitmentLocalStore(RuntimeEnvironment.getApplication())
        // 36 × 3_600_000 ms is 36 hours. The badge counts the postings dated after that time.
        store.setLastSeenJobsTimestamp(System.currentTimeMillis() - 36 * 3_600_000L)
        openJobsTabLoaded()
        val badge = v<TextView>(R.id.badgeNewJobs)
        // Two postings are newer than 36 hours, shown with a Persian digit.
        assertEquals("۲ آگهی جدید", badge.text.toString())
        // The tap hides the badge and stores the newest loaded posting date as the last-seen time,
        // so the same jobs are not counted again.
        badge.performClick()
        assertFalse(badge.isVisible)
        // The newest posting loaded is now the last one seen.
        assertEquals((featured.adapter as JobPostingAdapter).currentList.maxOf { it.postedDate.time }, store.getLastSeenJobsTimestamp())
    }

    @Test
    fun retryLoadsTheJobsAfterAFailure() {
        // The server's port is held by a socket that hangs up on every request, so no other
        // process's stand-in answers in its place.
        SupabaseStandIn.stop()
        ServerSocket(URI(BuildConfig.SUPABASE_URL).port, 50, InetAddress.getByName("127.0.0.1")).use { socket ->
            thread(isDaemon = true) { runCatching { while (true) socket.accept().close() } }
            openJobsTab()
            // The tab shows its error card instead of the featured list.
            idleUntil { v<View>(R.id.cardHomeError).isVisible }
        }
        SupabaseStandIn.start()
        // The server is running again, so the retry loads the three featured cards and hides the
        // error card.
        v<View>(R.id.buttonHomeRetry).performClick()
        idleUntil { featured.childCount == 3 }
        assertFalse(v<View>(R.id.cardHomeError).isVisible)
    }

    @Test
    fun searchFormOpensTheSearchWithItsChoices() {
        openJobsTabLoaded()
        // The leading and trailing spaces are trimmed before the query is passed on.
        v<EditText>(R.id.inputJobTitle).setText("  فروش ")
        v<View>(R.id.layoutInputCategory).performClick()
        // Index 2 of the category dialog picks the third category.
        pick(2)
        assertEquals("فروش و بازاریابی", v<TextView>(R.id.textCategoryValue).text)
        v<View>(R.id.layoutInputCity).performClick()
        val cities = (ShadowDialog.getLatestDialog() as AlertDialog).listView.adapter
        // The city index is looked up by its label, so a change in the city list order does not
        // break the test.
        val mashhad = (0 until cities.count).first { cities.getItem(it) == "مشهد (خراسان رضوی)" }
        pick(mashhad)
        assertEquals("مشهد (خراسان رضوی)", v<TextView>(R.id.textCityValue).text)
        v<View>(R.id.buttonSearchJobs).performClick()
        idleUntil { nav.currentDestination?.id == R.id.jobSearchFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The city argument is the bare city name, without the province shown in the label.
        assertEquals(listOf("فروش", "مشهد", "فروش و بازاریابی"), listOf("query", "city", "category").map { args.getString(it) })
        // The search screen applies all three choices and finds one posting in that city.
        idleUntil { v<TextView>(R.id.textResultsCount).text.toString() == "۱ آگهی در مشهد" }
        assertEquals("فروش", v<EditText>(R.id.inputSearchQuery).text.toString())
    }

    @Test
    fun seeAllJobsOpensTheSearchUnfiltered() {
        openJobsTabLoaded()
        v<View>(R.id.textSeeAllJobs).performClick()
        idleUntil { nav.currentDestination?.id == R.id.jobSearchFragment }
        // With no filter, all six postings are counted for the whole country.
        idleUntil { v<TextView>(R.id.textResultsCount).text.toString() == "۶ آگهی در سراسر کشور" }
    }
}
