/*
 * Checks the companies screen end to end through the app's navigation, starting from the jobs tab
 * or by navigating directly. Loading finishes asynchronously, so each step waits with idleUntil
 * for a visible state instead of idling a fixed time. The names property reads what the real
 * adapter was given, so it stays null while the skeleton adapter is attached and only matches all
 * once data arrives. dialogChoice drives the two-step filter dialog: one of its buttons picks a
 * kind of filter, then a second dialog's list picks the value.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.presentation.AppOnStandIn
import com.example.rubikalikepro.features.recruitment.presentation.adapter.CompanyProfileAdapter
import com.example.rubikalikepro.features.recruitment.presentation.whileStandInIsDown
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The companies list against the Supabase stand-in: loading, search, chips, filter dialog, empty and error states. */
@RunWith(RobolectricTestRunner::class)
class CompanyProfilesTest : AppOnStandIn() {

    private val list get() = v<RecyclerView>(R.id.recyclerViewCompanies)
    /**
     * Null while the list holds an adapter of another type, such as the skeleton one, so any
     * comparison with a list fails until the real rows are set.
     */
    private val names get() = (list.adapter as? CompanyProfileAdapter)?.currentList?.map(CompanyProfile::name)
    /**
     * The three company names the load returns, in the order the screen lists them; every check
     * compares whole lists, so order counts as much as content.
     */
    private val all = listOf("بانک آینده‌نگر", "دیجی‌تک", "کلینیک سلامت نو")

    private fun openFromJobsTab(link: Int) {
        tapOnJobsTab(link)
        // Waits only for the fragment; callers wait for the rows themselves.
        idleUntil { showing<CompanyProfilesFragment>() }
    }

    private fun openLoaded() {
        nav.navigate(R.id.companyProfilesFragment)
        // Also waits for all three rows, so later filter steps start from the unfiltered list.
        idleUntil { showing<CompanyProfilesFragment>() && names == all }
    }

    private fun dialogChoice(button: Int, item: String) {
        v<View>(R.id.fabFilter).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idles so the dialog opened by the button is showing before it is fetched as the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle()
        // The neutral button finishes the flow without a second list, so item is ignored for it.
        if (button == DialogInterface.BUTTON_NEUTRAL) return
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the position by the adapter's item value rather than by index; first throws if no
        // item matches, which fails the test.
        items.performItemClick(null, (0 until items.adapter.count).first { items.adapter.getItem(it) == item }, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun quickCardOpensTheCompaniesAndARowOpensItsProfile() {
        openFromJobsTab(R.id.cardQuickCompany)
        idleUntil { names == all }
        // The count is shown with Persian digits, here three.
        assertEquals("۳ شرکت معتبر", v<TextView>(R.id.textResultsCount).text.toString())
        // Child 0 is the first laid-out row, which in the loaded order is the first name in all.
        val row = list.getChildAt(0)
        // Every visible text of the row, in layout order; numbers such as the rating and the open
        // positions also appear in Persian digits.
        assertEquals(listOf("ب", "بانک آینده‌نگر", "مالی و بانکی", "مشهد", "۴٫۱", "۲ موقعیت شغلی", "سازمان بزرگ"), shownTexts(row))
        val heart = row.findViewById<ImageView>(R.id.btnFavorite)
        heart.performClick()
        // A tap on the heart swaps in the filled drawable at once, without waiting for the looper.
        assertEquals(R.drawable.ic_explore_like_filled, shadowOf(heart.drawable).createdFromResId)
        row.performClick()
        idleUntil { nav.currentDestination?.id == R.id.companyProfileDetailFragment }
        // The row passes the company's id, not its position in the list, as the companyId
        // argument.
        assertEquals("comp_2", nav.currentBackStackEntry!!.arguments!!.getString("companyId"))
    }

    @Test
    fun allCompaniesLinkShowsTheSkeletonThenTheErrorAndRetries() {
        // The skeleton is checked before hangUp and the error after it, so the failure only shows
        // once hangUp runs; the retry is made outside the block.
        whileStandInIsDown { hangUp ->
            openFromJobsTab(R.id.textSeeAllCompanies)
            // The skeleton uses a different adapter with three placeholder rows; childCount > 0
            // makes sure a row is laid out before it is inspected.
            idleUntil { list.adapter !is CompanyProfileAdapter && list.adapter?.itemCount == 3 && list.childCount > 0 }
            assertTrue(list.getChildAt(0).findViewById<View>(R.id.skeletonLogo) != null)
            hangUp()
            idleUntil { v<View>(R.id.textEmpty).isVisible }
            assertEquals("بارگذاری شرکت‌ها ناموفق بود", v<TextView>(R.id.textEmptyTitle).text)
        }
        // In the error state the button used to clear filters is relabelled as a retry and
        // reloads.
        v<TextView>(R.id.btnClearFilters).run {
            assertEquals("تلاش دوباره", text)
            performClick()
        }
        idleUntil { names == all }
    }

    @Test
    fun searchChipsAndTheFilterDialogNarrowTheList() {
        openLoaded()
        val search = v<SearchView>(R.id.searchView)
        // submit is false, so the list narrows as the query is typed, without a search action.
        search.setQuery("بانک", false)
        idleUntil { names == listOf("بانک آینده‌نگر") }
        search.setQuery("هواپیما", false)
        idleUntil { v<View>(R.id.textEmpty).isVisible }
        // The empty state shows a title, a hint and the clear button's label, in that order.
        assertEquals(listOf("شرکتی پیدا نشد", "فیلترها یا عبارت جستجو را تغییر دهید", "حذف فیلترها"), shownTexts(v(R.id.textEmpty)))
        v<View>(R.id.btnClearFilters).performClick()
        idleUntil { names == all }

        // A category chip keeps only the matching company; chipAll restores the full list.
        v<View>(R.id.chipIt).performClick()
        idleUntil { names == listOf("دیجی‌تک") }
        v<View>(R.id.chipAll).performClick()
        idleUntil { names == all }
        // The negative button leads to a list of raw constant names such as ENTERPRISE, which
        // matches only the bank.
        dialogChoice(DialogInterface.BUTTON_NEGATIVE, "ENTERPRISE")
        idleUntil { names == listOf("بانک آینده‌نگر") }
        // The positive button leads to field names. The result shows the earlier size choice no
        // longer applies: combined, ENTERPRISE and this field would leave no row.
        dialogChoice(DialogInterface.BUTTON_POSITIVE, "فناوری اطلاعات")
        idleUntil { names == listOf("دیجی‌تک") }
        // Neutral clears the dialog filters; the empty item is never looked up.
        dialogChoice(DialogInterface.BUTTON_NEUTRAL, "")
        idleUntil { names == all }
    }
}
