/*
 * Drives the Sarkhayabon bottom sheet inside the showcase tab, using navController, current,
 * explore, view and tap inherited from ShowcaseTab. openSheet gets back to nav_videos if needed,
 * clicks the sheet's bar and waits until the sheet fragment has a view. The single test reopens
 * the sheet before every shortcut, because each tap navigates away from the explore screen. It
 * checks the wallet text against the first balance from rewardEngine, the quick-action labels and
 * the menu size, then each shortcut's destination, the scope argument of the two page entries, the
 * wallet chip and the close button.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.ShowcaseTab
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Sarkhayabon sheet from the showcase bar: wallet balance, quick actions and menu destinations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SarkhayabonSheetTest : ShowcaseTab() {

    private fun openSheet(): SarkhayabonSheetFragment {
        // Popping back with inclusive false keeps nav_videos on the stack; the check skips the pop
        // when the test is already there, as it is right after openShowcase.
        if (navController.currentDestination?.id != R.id.nav_videos) {
            navController.popBackStack(R.id.nav_videos, false)
        }
        idleUntil { current is ExploreFragment && current.view != null }
        view<View>(R.id.sarkhayabonBar).performClick()
        // The sheet is found by TAG in the explore fragment's child manager, and the wait is for
        // its view because the fragment can exist before its view is created.
        idleUntil { explore.childFragmentManager.findFragmentByTag(SarkhayabonSheetFragment.TAG)?.view != null }
        return explore.childFragmentManager.findFragmentByTag(SarkhayabonSheetFragment.TAG) as SarkhayabonSheetFragment
    }

    private fun SarkhayabonSheetFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)

    @Test
    fun theSheetShowsTheBalanceAndEveryShortcutReachesItsDestination() {
        openShowcase()
        val sheet = openSheet()
        val balance = runBlocking { sheet.rewardEngine.creditBalance().first() }
        // The expected text is the formatted balance followed by the currency word; waiting rather
        // than asserting gives the balance flow time to reach the view.
        idleUntil { sheet.requireView().findViewById<TextView>(R.id.tvWalletAmount).text == "${WalletFormat.amountFa(balance)} تومان" }
        val quick = sheet.list(R.id.rvQuickActions)
        // Only laid-out children are read, so all three quick actions must fit on screen at the
        // w360dp-h720dp size set in Config.
        assertEquals(listOf("مسیریابی", "کاریابی", "خانه"), (0 until quick.childCount).flatMap { shownTexts(quick.getChildAt(it)) })
        val menu = sheet.list(R.id.rvSheetMenu)
        assertEquals(8, menu.adapter!!.itemCount)

        val shortcuts = listOf(
            Triple(R.id.rvQuickActions, "خانه", R.id.nav_home),
            Triple(R.id.rvSheetMenu, "پروفایل من", R.id.profileFragment),
            Triple(R.id.rvSheetMenu, "رزومه‌ساز", R.id.cvBuilderFragment),
            Triple(R.id.rvSheetMenu, "ثبت آگهی", R.id.adSubmissionFragment),
            Triple(R.id.rvSheetMenu, "ثبت پیج کسب‌وکار", R.id.pageSubmissionFragment),
            Triple(R.id.rvSheetMenu, "ثبت پیج شخصی", R.id.pageSubmissionFragment),
            Triple(R.id.rvSheetMenu, "تنظیمات ویترین", R.id.settingsFragment),
            Triple(R.id.rvSheetMenu, "گزارش و پیشنهاد", R.id.reportSubmissionFragment),
        )
        for ((list, label, destination) in shortcuts) {
            // openSheet runs on every pass because the previous tap left the explore screen.
            tap(openSheet().list(list), label)
            idleUntil { navController.currentDestination?.id == destination && current.view != null }
            if (destination == R.id.pageSubmissionFragment) {
                // Both page entries lead to pageSubmissionFragment, so the label's ending decides
                // the expected scope: the personal label expects personal and the business label
                // expects business.
                val scope = if (label.endsWith("شخصی")) "personal" else "business"
                assertEquals(scope, navController.currentBackStackEntry!!.arguments!!.getString("scope"))
            }
        }

        openSheet().requireView().findViewById<View>(R.id.chipWallet).performClick()
        idleUntil { navController.currentDestination?.id == R.id.walletFragment }

        val last = openSheet()
        last.requireView().findViewById<View>(R.id.btnCloseSheet).performClick()
        // The sheet counts as closed once its dialog is gone or no longer showing.
        idleUntil { last.dialog == null || !last.dialog!!.isShowing }
    }
}
