/*
 * UI tests of the showcase tab at a 360×720dp size, built on ShowcaseTab. They check the business
 * feed order, header, banners and root chips, and switch to personal mode. They walk three
 * category levels while the grid and banner count change. The filter sheet is used to filter by
 * brand, search, reset and reach the empty state. Other tests refresh, stop SupabaseStandIn to
 * show the error layout and retry, open the page form from an empty personal category, and tap a
 * banner.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.ShowcaseTab
import com.example.rubikalikepro.features.explore.presentation.filter.FilterSheetFragment
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import com.example.rubikalikepro.shownTexts
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.SupabaseStandIn

/** The showcase tab: feed, modes, categories, filter sheet, refresh, error, empty states, banners. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class ExploreTest : ShowcaseTab() {

    /**
     * Getters, so each use finds the list in the fragment currently shown.
     */
    private val roots get() = view<RecyclerView>(R.id.rvCategories)
    private val children get() = view<RecyclerView>(R.id.rvSubCategories)
    private val subChildren get() = view<RecyclerView>(R.id.rvSubSubCategories)

    /**
     * Reads only the rows attached as children, that is, the chips laid out now rather than every
     * adapter item.
     */
    private fun chips(list: RecyclerView) = (0 until list.childCount).flatMap { shownTexts(list.getChildAt(it)) }

    /**
     * Compares the exact id order and requires the grid to be shown, so an empty or error layout
     * never passes.
     */
    private fun awaitPosts(vararg ids: String) = idleUntil { grid.isShown && postIds == ids.toList() }

    /**
     * action is the index of the header action to click; either index leads to the
     * FilterSheetFragment found by its tag.
     */
    private fun openSheet(action: Int): FilterSheetFragment {
        val actions = activity.findViewById<ViewGroup>(R.id.headerActionsContainer)
        actions.getChildAt(action).performClick()
        idleUntil { explore.childFragmentManager.findFragmentByTag(FilterSheetFragment.TAG)?.view != null }
        return explore.childFragmentManager.findFragmentByTag(FilterSheetFragment.TAG) as FilterSheetFragment
    }

    private fun FilterSheetFragment.search(query: String) {
        // Child 1 of the sheet's filterContainer is taken as the search row, and the query goes
        // into its edtFilterValue.
        requireView().findViewById<ViewGroup>(R.id.filterContainer).getChildAt(1).findViewById<TextInputEditText>(R.id.edtFilterValue).setText(query)
    }

    @Test
    fun tabShowsTheBusinessFeedSponsoredFirstWithBannersAndRootCategories() {
        openShowcase()
        assertEquals("ویترین", activity.findViewById<TextView>(R.id.tvHeaderTitle).text)
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.headerActionsContainer).childCount)
        // This differs from the raw feed order because the view model puts sponsored posts first
        // and sorts the rest.
        assertEquals(listOf("biz_1", "biz_4", "biz_2", "biz_6", "biz_5", "biz_3"), postIds)
        assertEquals(
            listOf("ویژه", "کامیون بنز آکتروس کارکرده", "گالری خودرو پارس • سنگین"),
            shownTexts(grid.findViewHolderForAdapterPosition(0)!!.itemView),
        )
        assertFalse(grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvSponsoredBadge).isShown)
        // These two banners are the site-wide ones; a per-category banner joins only once its
        // category is chosen.
        idleUntil { view<ViewPager2>(R.id.bannerPager).adapter!!.itemCount == 2 }
        assertEquals(2, view<LinearLayout>(R.id.bannerIndicator).childCount)
        idleUntil { chips(roots).size == 4 }
        assertEquals(listOf("برترین‌ها", "خودرو", "کالای دیجیتال", "املاک و مسکن"), chips(roots))
        assertFalse(children.isShown)
    }

    @Test
    fun personalModeLoadsItsOwnCategoriesAndPosts() {
        openShowcase()
        view<View>(R.id.tabModePersonal).performClick()
        awaitPosts("p_3", "p_1", "p_2", "p_ad_1")
        idleUntil { chips(roots) == listOf("برترین‌ها", "آشپزی", "ورزشی", "موسیقی") }
        // The active mode tab's text turns light and the inactive one's turns grey.
        assertEquals(0xFFF5F5F5.toInt(), view<TextView>(R.id.tabModePersonal).currentTextColor)
        assertEquals(0xFF9E9E9E.toInt(), view<TextView>(R.id.tabModeBusiness).currentTextColor)
    }

    @Test
    fun threeCategoryLevelsNarrowTheFeedAndTheBanners() {
        openShowcase()
        tap(roots, "خودرو")
        awaitPosts("biz_1", "biz_2", "biz_3")
        idleUntil { chips(children) == listOf("همه", "فروش", "اجاره") }
        tap(children, "فروش")
        awaitPosts("biz_1", "biz_2")
        idleUntil { subChildren.isShown && chips(subChildren) == listOf("همه", "سنگین", "سبک") }
        tap(subChildren, "سنگین")
        awaitPosts("biz_1")
        // Narrowing to cat_auto_sale_heavy adds its banner to the two site-wide ones, making
        // three. Tapping the second level's first chip below drops the count back to two.
        idleUntil { view<ViewPager2>(R.id.bannerPager).adapter!!.itemCount == 3 }
        tap(children, "همه")
        awaitPosts("biz_1", "biz_2", "biz_3")
        assertFalse(subChildren.isShown)
        assertEquals(2, view<ViewPager2>(R.id.bannerPager).adapter!!.itemCount)
    }

    @Test
    fun filterSheetFiltersSearchesResetsAndShowsTheEmptySearch() {
        openShowcase()
        tap(roots, "خودرو")
        awaitPosts("biz_1", "biz_2", "biz_3")

        val sheet = openSheet(1)
        idleUntil { sheet.requireView().findViewById<ViewGroup>(R.id.filterContainer).childCount == 6 }
        assertTrue(shownTexts(sheet.requireView()).containsAll(listOf("برند", "پژو", "مدل", "بازهٔ قیمت (تومان)", "نوع فروش")))
        // Flattens the view tree recursively, so the brand chip is found however deeply the sheet
        // nests it.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(sheet.requireView()).filterIsInstance<Chip>().first { it.text == "پژو" }.performClick()
        sheet.requireView().findViewById<View>(R.id.btnApplyFilters).performClick()
        awaitPosts("biz_2")

        // The search returns biz_1 even though biz_1 lacks the brand chosen before. Applying from
        // this sheet therefore does not keep that brand filter.
        openSheet(0).apply { search("کامیون") }.requireView().findViewById<View>(R.id.btnApplyFilters).performClick()
        awaitPosts("biz_1")

        openSheet(0).requireView().findViewById<View>(R.id.btnResetFilters).performClick()
        awaitPosts("biz_1", "biz_2", "biz_3")

        openSheet(0).apply { search("تراکتور") }.requireView().findViewById<View>(R.id.btnApplyFilters).performClick()
        idleUntil { view<View>(R.id.layoutEmpty).isShown }
        assertEquals("پستی با این جستجو و فیلترها پیدا نشد", text(R.id.tvEmptyMsg))
        // The personal action button stays hidden for an empty search, unlike the empty personal
        // category below.
        assertFalse(view<View>(R.id.btnEmptyPersonalAction).isShown)
        assertFalse(grid.isShown)
    }

    @Test
    fun pullToRefreshKeepsTheSelectionAndStopsTheSpinner() {
        openShowcase()
        tap(roots, "کالای دیجیتال")
        awaitPosts("biz_4", "biz_5")
        val swipe = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(swipe)
        // Waits for the spinner to stop, then checks that the chosen category's posts are still
        // the ones shown.
        idleUntil { !swipe.isRefreshing }
        awaitPosts("biz_4", "biz_5")
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheFeed() {
        openShowcase()
        // The server goes down after the business feed has loaded, so the error comes from the
        // personal-mode load. finally brings it back before Retry is tapped.
        SupabaseStandIn.stop()
        try {
            view<View>(R.id.tabModePersonal).performClick()
            idleUntil { view<View>(R.id.layoutError).isShown }
            assertTrue(text(R.id.tvErrorMsg).isNotBlank())
            assertFalse(grid.isShown)
        } finally {
            SupabaseStandIn.start()
        }
        view<View>(R.id.btnTryAgain).performClick()
        awaitPosts("p_3", "p_1", "p_2", "p_ad_1")
        assertFalse(view<View>(R.id.layoutError).isShown)
    }

    @Test
    fun anEmptyPersonalCategoryOffersThePersonalPageForm() {
        openShowcase()
        view<View>(R.id.tabModePersonal).performClick()
        awaitPosts("p_3", "p_1", "p_2", "p_ad_1")
        tap(roots, "موسیقی")
        idleUntil { view<View>(R.id.layoutEmpty).isShown }
        assertEquals("هنوز پستی در این بخش نیست", text(R.id.tvEmptyMsg))
        view<View>(R.id.btnEmptyPersonalAction).performClick()
        // Also waits for the form's view, because tabScopePersonal is read from it next.
        idleUntil { navController.currentDestination?.id == R.id.pageSubmissionFragment && current.view != null }
        assertEquals(0xFFF5F5F5.toInt(), view<TextView>(R.id.tabScopePersonal).currentTextColor)
    }

    @Test
    fun aBannerTapEarnsTheAdRewardAndOpensItsLink() {
        openShowcase()
        val pages = view<ViewPager2>(R.id.bannerPager).getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(0) != null }
        val banner = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("از امروز برای فردا", "اشتراک ویژهٔ روبیکا پرو", "رایگان شروع کن"), shownTexts(banner))
        banner.performClick()
        // nextStartedActivity consumes the recorded intent, so a later call returns only newer
        // ones.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/promo/pro", opened.dataString)
        awaitSnackbar(activity, "۱۰٬۰۰۰ تومان اعتبار گرفتید")
        // With no app for the link the tap opens nothing, and the screen stays.
        shadowOf(activity.application).checkActivities(true)
        banner.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(explore.isResumed)
    }
}
