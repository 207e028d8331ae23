/*
 * Drives the interview guide screen under Robolectric. It covers opening the guide from the jobs
 * tab's quick card, the skeleton, error and retry states, category chips that filter the tip list,
 * a tip card that expands and collapses, and the toolbar's back button. The first test makes the
 * first load fail inside whileStandInIsDown and retries after the block; the second navigates
 * straight to the guide and works on the loaded list.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.presentation.AppOnStandIn
import com.example.rubikalikepro.features.recruitment.presentation.whileStandInIsDown
import com.example.rubikalikepro.idleUntil
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interview guide against the Supabase stand-in: loading, error and retry, categories, tips. */
@RunWith(RobolectricTestRunner::class)
class InterviewGuideTest : AppOnStandIn() {

    private val tips get() = v<RecyclerView>(R.id.recyclerTips)
    private val count get() = v<TextView>(R.id.textTipsCount).text.toString()
    /**
     * first throws if no chip carries this text, and the cast assumes every child of the group is
     * a Chip.
     */
    private fun chip(text: String) = v<ChipGroup>(R.id.chipGroupCategories).children.first { (it as Chip).text == text }

    @Test
    fun quickCardOpensTheGuideWhichRetriesAfterAFailedLoad() {
        whileStandInIsDown { hangUp ->
            tapOnJobsTab(R.id.cardQuickInterview)
            idleUntil { showing<InterviewGuideFragment>() }
            // While the load is pending, only the skeleton is visible, and neither the error
            // layout nor the list is.
            assertEquals(listOf(true, false, false), listOf(R.id.layoutSkeleton, R.id.layoutError, R.id.recyclerTips).map { v<View>(it).isVisible })
            hangUp()
            idleUntil { v<View>(R.id.layoutError).isVisible }
            assertFalse(v<View>(R.id.layoutSkeleton).isVisible)
        }
        v<View>(R.id.buttonRetry).performClick()
        // After the block, one retry loads all 4 tips, and the count reads ۴ نکته.
        idleUntil { tips.isVisible && tips.adapter?.itemCount == 4 }
        assertEquals("۴ نکته", count)
    }

    @Test
    fun categoriesFilterTheTipsAndATipOpensAndCloses() {
        nav.navigate(R.id.interviewGuideFragment)
        idleUntil { showing<InterviewGuideFragment>() && tips.isVisible }
        assertEquals(listOf("همه", "آمادگی", "رفتار", "پرسش‌ها"),
            v<ChipGroup>(R.id.chipGroupCategories).children.map { (it as Chip).text.toString() }.toList())
        chip("آمادگی").performClick()
        idleUntil { count == "۲ نکته" && tips.adapter?.itemCount == 2 }
        // Tapping the checked chip a second time unchecks it, and the list goes back to all 4 tips
        // instead of staying at 2.
        chip("آمادگی").performClick()
        idleUntil { count == "۴ نکته" }

        // The first row may not be laid out right after the list changes, so the test waits for
        // its view holder.
        idleUntil { tips.findViewHolderForAdapterPosition(0) != null }
        val card = tips.findViewHolderForAdapterPosition(0)!!.itemView
        val content = card.findViewById<TextView>(R.id.textTipContent)
        // A tip's content starts hidden, and each click on the card toggles it.
        assertFalse(content.isVisible)
        card.performClick()
        assertEquals("پیش از مصاحبه محصولات و ارزش‌های شرکت را بشناسید.", content.text.toString())
        assertTrue(content.isVisible)
        card.performClick()
        assertFalse(content.isVisible)

        val toolbar = v<MaterialToolbar>(R.id.toolbar)
        // The navigation button has no id, so it is found as the toolbar child whose content
        // description equals the toolbar's navigation content description.
        toolbar.children.first { it.contentDescription == toolbar.navigationContentDescription }.performClick()
        idleUntil { nav.currentDestination?.id == R.id.nav_home && screen?.view != null }
    }
}
