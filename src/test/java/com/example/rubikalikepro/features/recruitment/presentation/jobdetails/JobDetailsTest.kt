/*
 * Opens job details in MainActivity under Robolectric after SupabaseStandIn.start, and checks the
 * header, the four tabs, sharing, the favourite icon and reporting. Views are looked up in the nav
 * host's primary navigation fragment, so they belong to the details screen on top. Tab content is
 * read from each tab fragment once it has a view in the details fragment's child manager. Lists
 * are checked through the ids in the adapter's current list rather than through drawn rows, and
 * open waits for layoutContent before any check.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobAboutTabFragment
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobCompanyTabFragment
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobOtherJobsTabFragment
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobQuestionsTabFragment
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.SupabaseStandIn

/** A job's details against the Supabase stand-in: header, the four tabs, share, favourite, report. */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav get() = host.navController
    /**
     * Read again on every access, so after navigating to another job it returns the new top
     * fragment; the !! fails if no fragment is primary yet.
     */
    private val details get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Searches only the details fragment's view, not the whole activity.
     */
    private fun <T : View> v(id: Int): T = details.requireView().findViewById(id)
    private inline fun <reified F : Fragment> tab(): View {
        // Waits until a fragment of type F has a view; single() then fails if there is no such tab
        // or more than one. reified lets the is F check run at run time.
        idleUntil { details.childFragmentManager.fragments.any { it is F && it.view != null } }
        return details.childFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(list: RecyclerView) = (list.adapter as ListAdapter<JobPosting, *>).currentList.map { it.id }

    @Before
    fun start() {
        SupabaseStandIn.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    private fun open(jobId: String) {
        nav.navigate(R.id.jobDetailsFragment, bundleOf("jobId" to jobId))
        // The check on the fragment type and layoutContent keeps the test waiting while the
        // primary fragment is still the previous screen or the job is still loading.
        idleUntil { details is JobDetailsFragment && v<View>(R.id.layoutContent).isVisible }
    }

    @Test
    fun showsTheJobAndItsAboutTab() {
        open("job_1")
        assertEquals("برنامه‌نویس اندروید", v<TextView>(R.id.textJobTitle).text)
        assertEquals("دیجی‌تک", v<TextView>(R.id.textCompanyName).text)
        assertEquals("تمام‌وقت", v<TextView>(R.id.badgeType).text)
        assertTrue(v<View>(R.id.badgeRemote).isVisible)
        assertFalse(v<View>(R.id.badgeUrgent).isVisible)
        val tabs = v<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("درباره شغل", "شرکت", "سایر آگهی‌ها", "پرسش‌ها"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val about = tab<JobAboutTabFragment>()
        idleUntil { about.findViewById<View>(R.id.recyclerSimilarJobs).isVisible }
        val texts = shownTexts(about)
        // containsAll allows the tab to show other texts as well; the duties arrive as one
        // numbered string joined with a line break.
        assertTrue(texts.containsAll(listOf("کارشناسی", "۱ تا ۳ سال", "فناوری اطلاعات و برنامه‌نویسی", "۴۰ تا ۵۰ میلیون تومان",
            "تیم جوان", "۱. توسعهٔ امکانات تازه\n۲. بازبینی کد", "دیروز منتشر شده است")))
        val specs = about.findViewById<LinearLayout>(R.id.layoutWorkSpecs)
        assertEquals(listOf("محل کار", "ساعات کاری", "نوع همکاری", "مزایا", "سفر کاری"),
            (0 until specs.childCount).map { specs.getChildAt(it).findViewById<TextView>(R.id.textSpecLabel).text })
        // Only the last of the five spec rows is checked, and its divider is hidden.
        assertFalse(specs.getChildAt(4).findViewById<View>(R.id.viewSpecDivider).isVisible)
        assertTrue(about.findViewById<View>(R.id.cardDeadline).isVisible)
        // The similar jobs for job_1 are job_2, job_6, job_3 and job_4 in that order, without
        // job_1 itself.
        idleUntil { ids(about.findViewById(R.id.recyclerSimilarJobs)) == listOf("job_2", "job_6", "job_3", "job_4") }
    }

    @Test
    fun companyOtherJobsAndQuestionsTabs() {
        open("job_1")
        val company = tab<JobCompanyTabFragment>()
        idleUntil { company.findViewById<View>(R.id.layoutCompanyContent).isVisible }
        assertTrue(shownTexts(company).containsAll(listOf("دیجی‌تک", "فناوری اطلاعات", "۴.۵", "۵۰۰ نفر", "تهران")))
        val others = tab<JobOtherJobsTabFragment>().findViewById<RecyclerView>(R.id.recyclerOtherJobs)
        // The other-jobs tab for job_1 lists job_6 and then job_2.
        idleUntil { ids(others) == listOf("job_6", "job_2") }
        val questions = tab<JobQuestionsTabFragment>()
        idleUntil { !questions.findViewById<View>(R.id.progressQuestions).isVisible }

        nav.popBackStack()
        open("job_4")
        val empty = tab<JobQuestionsTabFragment>().findViewById<View>(R.id.layoutQuestionsEmpty)
        // job_4 has no questions, so its questions tab shows the empty layout.
        idleUntil { empty.isVisible }
    }

    @Test
    fun aSimilarJobOpensItsOwnDetails() {
        open("job_1")
        val similar = tab<JobAboutTabFragment>().findViewById<RecyclerView>(R.id.recyclerSimilarJobs)
        // Rows appear only after the adapter is filled, so the test waits for a child before
        // clicking the first row, which is job_2.
        idleUntil { similar.childCount > 0 }
        similar.getChildAt(0).performClick()
        idleUntil { nav.currentBackStackEntry?.arguments?.getString("jobId") == "job_2" }
        // The argument on the back stack changes first; the title check then waits until the new
        // details screen has bound job_2.
        idleUntil { details is JobDetailsFragment && v<TextView>(R.id.textJobTitle).text == "توسعه‌دهندهٔ بک‌اند" }
    }

    @Test
    fun shareSendsTheJobAndTheHeartToggles() {
        open("job_1")
        val menu = v<MaterialToolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.recruitment_action_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps a send intent whose text is title | company, a line break, then city —
        // salary.
        assertEquals("برنامه‌نویس اندروید | دیجی‌تک\nتهران — ۴۰ تا ۵۰ میلیون تومان", send.getStringExtra(Intent.EXTRA_TEXT))

        val heart = menu.findItem(R.id.recruitment_action_favorite)
        menu.performIdentifierAction(R.id.recruitment_action_favorite, 0)
        // The icon is compared by the drawable resource it was created from, and each tap switches
        // between the filled and the outline heart.
        idleUntil { shadowOf(heart.icon).createdFromResId == R.drawable.recruitment_ic_heart_filled }
        menu.performIdentifierAction(R.id.recruitment_action_favorite, 0)
        idleUntil { shadowOf(heart.icon).createdFromResId == R.drawable.recruitment_ic_heart }
    }

    @Test
    fun reportingTheJobIsConfirmed() {
        open("job_1")
        // The report link opens a confirm dialog, and its positive button leads to the
        // confirmation toast.
        tab<JobAboutTabFragment>().findViewById<View>(R.id.textReport).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "گزارش شما ثبت شد" }
    }

    @Test
    fun anUnknownJobSaysItIsNotFound() {
        // This navigates directly instead of through open, because job_404 never shows
        // layoutContent; a not-found toast is shown instead.
        nav.navigate(R.id.jobDetailsFragment, bundleOf("jobId" to "job_404"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "آگهی مورد نظر یافت نشد" }
        assertFalse(v<View>(R.id.layoutContent).isVisible)
    }
}
