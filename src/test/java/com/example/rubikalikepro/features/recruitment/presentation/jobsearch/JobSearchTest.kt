/*
 * Opens the job search screen in MainActivity on a 360 by 640 dp screen. It checks how the text
 * query, category chips, city, filter chips, sort and the save-search banner change a list of six
 * postings. Every test starts from the @Before state, where the count line reads ۶ آگهی در سراسر
 * کشور. Dialog filters are driven by clicking rows of the latest AlertDialog, and the shown order
 * is read from the adapter's current list rather than from drawn rows.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.idleUntil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubs.SupabaseStandIn

/** The job search against the Supabase stand-in: text, chips, city, filters, sort, banner and empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class JobSearchTest {

    private lateinit var activity: MainActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * Searches the whole activity, so the ids must be unique on the shown screen.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun count() = v<TextView>(R.id.textResultsCount).text.toString()

    @Suppress("UNCHECKED_CAST")
    private fun shownIds() = (v<RecyclerView>(R.id.recyclerViewJobs).adapter as ListAdapter<JobPosting, *>).currentList.map { it.id }

    private fun shows(ids: List<String>) = idleUntil { shownIds() == ids }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks the row at index in the latest dialog without passing a row view; the index is also
     * passed as the item id.
     */
    private fun pick(index: Int) = dialog().listView.performItemClick(null, index, index.toLong())

    @Before
    fun openSearch() {
        SupabaseStandIn.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        nav.navigate(R.id.jobSearchFragment)
        // The view is checked for null first because the search layout may not be attached yet
        // when the wait starts.
        idleUntil { activity.findViewById<View>(R.id.textResultsCount) != null && count() == "۶ آگهی در سراسر کشور" }
    }

    @Test
    fun textCategoryChipsAndCityNarrowTheList() {
        val chips = v<ChipGroup>(R.id.chipGroupCategories)
        // The six chips include the first one, which clears the category choice later in this
        // test.
        assertEquals(6, chips.childCount)
        v<EditText>(R.id.inputSearchQuery).setText("طراح")
        idleUntil { count() == "۲ آگهی در سراسر کشور" }
        // The query طراح matches job_6 and job_2, shown in that order.
        shows(listOf("job_6", "job_2"))

        v<EditText>(R.id.inputSearchQuery).setText("")
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "فروش و بازاریابی" }.performClick()
        // With the text cleared, the sales and marketing chip leaves only job_3.
        shows(listOf("job_3"))

        (chips.getChildAt(0) as Chip).performClick()
        v<View>(R.id.layoutCityFilter).performClick()
        pick(2)
        // Row 2 of the city dialog is مشهد, and the count line names the chosen city instead of
        // the whole country.
        assertEquals("۲ آگهی در مشهد", count())
        shows(listOf("job_3", "job_4"))
        v<View>(R.id.btnClearCity).performClick()
        assertEquals("۶ آگهی در سراسر کشور", count())

        // With text, category and city cleared, all six postings come back in the default order.
        shows(listOf("job_1", "job_6", "job_3", "job_2", "job_4", "job_5"))
        val list = v<RecyclerView>(R.id.recyclerViewJobs)
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The test scrolls to the top and waits for the first holder before tapping it; the tap
        // opens details with that row's jobId.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { nav.currentDestination?.id == R.id.jobDetailsFragment }
        assertEquals("job_1", nav.currentBackStackEntry!!.arguments!!.getString("jobId"))
    }

    @Test
    fun remoteEmploymentAndPostedTimeFiltersAndTheActiveFiltersDialog() {
        val remote = v<TextView>(R.id.chipRemote)
        remote.performClick()
        // The remote chip shows a tick and becomes selected, and the list narrows to job_1 and
        // job_6.
        assertEquals("دورکاری ✓", remote.text)
        assertTrue(remote.isSelected)
        shows(listOf("job_1", "job_6"))
        v<View>(R.id.chipEmployment).performClick()
        // Row 5 of the employment dialog leaves only job_6 among the remote jobs; picking row 1
        // afterwards leaves none.
        pick(5)
        shows(listOf("job_6"))
        v<View>(R.id.chipPostedTime).performClick()
        pick(1)
        // The posted-time chip takes the picked label.
        assertEquals("امروز", v<TextView>(R.id.chipPostedTime).text)
        shows(listOf("job_6"))
        v<View>(R.id.chipEmployment).performClick()
        pick(1)
        shows(emptyList<String>())

        v<View>(R.id.btnFilters).performClick()
        val items = dialog().listView.adapter
        // The filters dialog lists one row for each active filter.
        assertEquals(listOf("وضعیت استخدام: تمام وقت", "زمان انتشار: امروز", "فقط دورکاری"),
            (0 until items.count).map { items.getItem(it).toString() })
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button clears every filter: all six postings return and the chips show
        // their plain labels again.
        idleUntil { shownIds().size == 6 }
        assertEquals(listOf("دورکاری", "وضعیت استخدام", "زمان انتشار"),
            listOf(R.id.chipRemote, R.id.chipEmployment, R.id.chipPostedTime).map { v<TextView>(it).text.toString() })

        v<View>(R.id.btnFilters).performClick()
        // With no active filter, the dialog shows a message instead of a list.
        assertEquals("فیلتری فعال نیست", dialog().findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun sortByRelevanceKeepsSponsoredFirstThenUrgent() {
        v<View>(R.id.textSort).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(2, popup.menu.size())
        // The listener is called directly with item 1, the relevance option, instead of clicking a
        // menu view.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        assertEquals("مرتب‌سازی: مرتبط‌ترین", v<TextView>(R.id.textSort).text)
        // Under relevance, the sponsored and urgent postings come first: job_1, job_3 and job_5,
        // then the rest.
        shows(listOf("job_1", "job_3", "job_5", "job_6", "job_2", "job_4"))
    }

    @Test
    fun saveSearchBannerAndTheEmptyState() {
        assertTrue(v<View>(R.id.layoutSaveSearch).isVisible)
        v<SwitchCompat>(R.id.switchSaveSearch).performClick()
        // Turning on the switch saves the search, and a toast confirms it.
        assertEquals("جستجوی شما ذخیره شد", ShadowToast.getTextOfLatestToast())
        v<View>(R.id.textCloseSaveSearch).performClick()
        assertFalse(v<View>(R.id.layoutSaveSearch).isVisible)

        v<EditText>(R.id.inputSearchQuery).setText("خلبان")
        idleUntil { count() == "۰ آگهی در سراسر کشور" }
        assertTrue(v<View>(R.id.layoutEmptyState).isVisible)
        // A query with no match gives a zero count, shows the empty state and hides the list.
        assertFalse(v<View>(R.id.recyclerViewJobs).isVisible)
    }
}
