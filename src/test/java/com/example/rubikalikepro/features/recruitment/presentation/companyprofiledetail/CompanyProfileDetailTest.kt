/*
 * Tests CompanyProfileDetailFragment reached through AppOnStandIn, which starts SupabaseStandIn
 * and MainActivity before each test. A profile opens from a top-company card on the jobs tab or
 * from the company name on a job's details. The tests check the header, sections and active jobs,
 * and that a job row opens its details. They also check that sections with no data are hidden, and
 * that an unknown id shows a toast with no content.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.presentation.AppOnStandIn
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A company's profile against the Supabase stand-in: header, sections, active jobs. */
@RunWith(RobolectricTestRunner::class)
class CompanyProfileDetailTest : AppOnStandIn() {

    /**
     * Reads the active-jobs adapter's current list each time it is called, so waiting on its size
     * sees new submissions.
     */
    @Suppress("UNCHECKED_CAST")
    private val jobs get() = (v<RecyclerView>(R.id.recyclerActiveJobs).adapter as ListAdapter<JobPosting, *>).currentList

    /**
     * Waits until the profile fragment is the primary screen and its active-jobs section is
     * visible, which means the profile has loaded.
     */
    private fun awaitProfile() = idleUntil { showing<CompanyProfileDetailFragment>() && v<View>(R.id.textActiveJobsSection).isVisible }

    @Test
    fun companyCardOnTheJobsTabOpensTheProfileAndItsJobs() {
        openJobsTab()
        // The lambda looks the list up again on each poll, because it is null until the jobs tab
        // is shown.
        val cards = { activity.findViewById<RecyclerView>(R.id.recyclerTopCompanies) }
        idleUntil { cards()?.findViewHolderForAdapterPosition(0) != null }
        cards().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitProfile()
        // Compares every shown text from the top of the scroll view through the active-jobs
        // heading. The first text is the name's initial letter, and the three open positions match
        // the three jobs below.
        assertEquals(listOf("د", "دیجی‌تک", "تأیید شده", "فناوری اطلاعات", "۴.۵", "امتیاز", "۵۰۰ نفر", "کارکنان", "تهران", "شهر",
            "۳ موقعیت باز", "درباره شرکت", "فروشگاه آنلاین و توسعهٔ نرم‌افزار", "مزایا", "بیمهٔ تکمیلی", "ناهار", "مشخصات",
            "سال تأسیس", "۲۰۱۲", "حوزه فعالیت", "فناوری اطلاعات", "تعداد کارکنان", "۵۰۰ نفر", "شهر", "تهران", "آگهی‌های فعال"),
            shownTexts(v<View>(R.id.scrollView)).let { it.subList(0, it.indexOf("آگهی‌های فعال") + 1) })
        idleUntil { jobs.size == 3 }
        // The company's active jobs, newest first, as in the postings list.
        assertEquals(listOf("job_6", "job_1", "job_2"), jobs.map { it.id })
        val list = v<RecyclerView>(R.id.recyclerActiveJobs)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first job row navigates to the job's details with its id as the jobId argument.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { nav.currentDestination?.id == R.id.jobDetailsFragment }
        assertEquals("job_6", nav.currentBackStackEntry!!.arguments!!.getString("jobId"))
    }

    @Test
    fun jobDetailsCompanyLinkOpensAProfileWithoutItsEmptyParts() {
        nav.navigate(R.id.jobDetailsFragment, bundleOf("jobId" to "job_3"))
        // Uses safe calls because the details fragment or its view may not exist on the first
        // polls.
        idleUntil { screen?.view?.findViewById<View>(R.id.layoutContent)?.isVisible == true }
        v<View>(R.id.textCompanyName).performClick()
        awaitProfile()
        assertEquals("comp_2", nav.currentBackStackEntry!!.arguments!!.getString("companyId"))
        // comp_2's profile lacks some data, so the verified badge, the employee count and the
        // benefits card stay hidden.
        assertFalse(v<View>(R.id.layoutVerifiedBadge).isVisible)
        assertFalse(v<View>(R.id.textEmployeesValue).isVisible)
        assertFalse(v<View>(R.id.cardBenefits).isVisible)
        // The specs list lists only rows that have a value; the employee count row is absent.
        assertEquals(listOf("سال تأسیس", "۱۹۹۸", "حوزه فعالیت", "مالی و بانکی", "شهر", "مشهد"), shownTexts(v<LinearLayout>(R.id.layoutCompanySpecs)))
    }

    @Test
    fun anUnknownCompanySaysSo() {
        nav.navigate(R.id.companyProfileDetailFragment, bundleOf("companyId" to "comp_9"))
        // An unknown company id gives a toast, and the profile content stays hidden.
        idleUntil { ShadowToast.getTextOfLatestToast() == "اطلاعات این شرکت یافت نشد" }
        assertFalse(v<View>(R.id.scrollView).isVisible)
    }
}
