/*
 * Checks FilterMatcher directly on an attribute map, then drives ExploreViewModel over
 * ExploreRepositoryImpl. The full feed holds 140 posts, sponsored ones first and the rest by
 * descending view count. Selecting cat_auto narrows the feed to the ten categories under it and
 * loads four filter definitions. Applying one brand filter keeps only that brand and counts as one
 * active filter.
 */
package com.example.rubikalikepro.features.explore.presentation

import com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl
import com.example.rubikalikepro.features.explore.domain.model.FilterMatcher
import com.example.rubikalikepro.features.explore.domain.model.FilterSelection
import com.example.rubikalikepro.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed's rules: FilterMatcher, and the view model's ordering, descendants and filters on the mock data. */
@RunWith(RobolectricTestRunner::class)
class ExploreRulesTest {

    @Test
    fun filterMatcherSelectRangeAndText() {
        val attrs = mapOf("brand" to " Benz ", "price" to "350", "model" to "آکتروس ۲۰۲۰")
        // Select compares after trimming and ignoring case, since " Benz " matches benz. A
        // Select(null) on an absent key excludes nothing.
        assertTrue(FilterMatcher.matches(attrs, mapOf("brand" to FilterSelection.Select("benz"), "color" to FilterSelection.Select(null))))
        assertFalse(FilterMatcher.matches(attrs, mapOf("color" to FilterSelection.Select("red"))))
        // Range bounds are inclusive: 350 passes a minimum of 350 and fails a maximum of 349.
        assertTrue(FilterMatcher.matches(attrs, mapOf("price" to FilterSelection.Range(350, null))))
        assertFalse(FilterMatcher.matches(attrs, mapOf("price" to FilterSelection.Range(100, 349))))
        // An attribute the post lacks fails any bounded range but passes a range whose ends are
        // both null.
        assertFalse(FilterMatcher.matches(attrs, mapOf("area" to FilterSelection.Range(1, null))))
        assertTrue(FilterMatcher.matches(attrs, mapOf("area" to FilterSelection.Range(null, null))))
        // Text trims the query and matches when it appears within the value; a Text on a missing
        // key fails.
        assertTrue(FilterMatcher.matches(attrs, mapOf("model" to FilterSelection.Text(" آکتروس "))))
        assertFalse(FilterMatcher.matches(attrs, mapOf("year" to FilterSelection.Text("۲۰۲۰"))))
    }

    @Test
    fun mockDataOrdersSponsoredFirstAndNarrowsToDescendantsAndFilters() {
        val repository = ExploreRepositoryImpl()
        val viewModel = ExploreViewModel(repository)
        fun posts() = (viewModel.uiState.value as? ExploreUiState.Success)?.posts.orEmpty()
        // Waits for both the posts and the root categories, since they arrive separately.
        idleUntil { posts().size == 140 && viewModel.rootCategories.value.isNotEmpty() }
        val sponsored = posts().takeWhile { it.isSponsored }
        assertTrue(sponsored.isNotEmpty())
        val rest = posts().drop(sponsored.size)
        assertTrue(rest.none { it.isSponsored })
        assertEquals(rest.sortedByDescending { it.viewCount }, rest)

        viewModel.selectRoot("cat_auto")
        val auto = setOf("cat_auto", "cat_auto_sale", "cat_auto_sale_heavy", "cat_auto_sale_light", "cat_auto_rent",
            "cat_auto_classic", "cat_auto_parts", "cat_auto_fix", "cat_auto_fix_heavy", "cat_auto_fix_light")
        idleUntil { posts().size == 40 && viewModel.filterDefinitions.value.isNotEmpty() }
        assertEquals(auto, posts().map { it.categoryId }.toSet())
        assertEquals(listOf("brand", "model", "price", "payment"), viewModel.filterDefinitions.value.map { it.key })

        viewModel.applyFilters("", mapOf("brand" to FilterSelection.Select("benz")))
        idleUntil { posts().isNotEmpty() && posts().all { it.attrs["brand"] == "benz" } }
        assertEquals(1, viewModel.activeFilterCount.value)
    }
}
