/*
 * Drives the store screen inside a real MainActivity under Robolectric. Each test opens the store
 * from the navigation drawer and waits until the product list shows three rows. It then taps a
 * product to open its purchase AlertDialog and reads the shown texts of the window or the dialog.
 * idleUntil polls until each asynchronous change lands. The first test buys product 2 and checks
 * that the balance drops from 500,000 to 440,000 and that both toasts appear. The second checks
 * both ways the price is split, and that a lifecycle restart leaves only one dialog open.
 */
package com.example.rubikalikepro.features.store.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The store from the drawer: balance, products, the purchase dialog and buying with credit. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

    /**
     * Kept as a field because the second test drives the lifecycle through this controller. JUnit
     * builds a new instance for each test, so every test starts from a freshly set up activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
    private val activity = controller.get()
    /**
     * This is a getter, so the nav host is looked up again on each use rather than captured once.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun texts() = shownTexts(activity.window.decorView)
    /**
     * This can be null until the store destination has inflated its layout, which is why openStore
     * reads it with ?.
     */
    private val products get() = activity.findViewById<RecyclerView>(R.id.rvStore)

    private fun openStore() {
        // Fires the drawer's store item as if it had been tapped, so navigation runs through the
        // menu handler.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.storeFragment, 0)
        // Both conditions are needed. The destination changes before the rows are bound, and the
        // tests index positions 0 and 2.
        idleUntil { host.navController.currentDestination?.id == R.id.storeFragment && products?.childCount == 3 }
    }

    /** Taps the product at [position] and returns the lines of its dialog. */
    private fun openProduct(position: Int): List<String> {
        // The product must already be laid out; otherwise the !! fails the test.
        products.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // getLatestDialog is null or stale until the tap has shown the new dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * Counts only dialogs still showing. Dismissed dialogs stay in the shadow's list of shown
     * dialogs.
     */
    private fun openDialogs() = ShadowDialog.getShownDialogs().count { it.isShowing }

    @Test
    fun storeShowsBalanceAndProductsAndBuyingSpendsTheCreditPart() {
        openStore()
        // 500,000 is the starting credit. Product 0 costs 12,000,000.
        assertTrue(texts().containsAll(listOf("اعتبار شما: ۵۰۰٬۰۰۰ تومان", "گوشی مدل A", "۱۲٬۰۰۰٬۰۰۰ تومان", "دوره آموزشی")))

        // Product 2 costs 300,000. Its credit part is 20% = 60,000 and its cash part is 240,000,
        // so the balance falls to 500,000 − 60,000 = 440,000.
        openProduct(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // showedToast looks at every toast shown so far, so these waits check that each message
        // appears, not the order they came in.
        idleUntil { ShadowToast.showedToast("درخواست خرید در حال پردازش…") }
        idleUntil { texts().contains("اعتبار شما: ۴۴۰٬۰۰۰ تومان") }
        idleUntil { ShadowToast.showedToast("خرید ثبت شد — پرداخت نقدی 240000 تومان + کسر اعتبار 60000 تومان") }
        // A completed purchase must leave no purchase dialog open.
        assertEquals(0, openDialogs())
    }

    @Test
    fun dialogSplitsByCapOrBalanceAndOpensOnce() {
        openStore()
        // 20% of 300,000 is below the balance: the cap is used.
        assertEquals(
            listOf("تأیید خرید", "قیمت: ۳۰۰٬۰۰۰ تومان\nپرداخت با اعتبار: ۶۰٬۰۰۰ تومان\nپرداخت نقدی: ۲۴۰٬۰۰۰ تومان", "انصراف", "خرید"),
            openProduct(2)
        )
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The cancelled dialog must close first. Otherwise the single-dialog count at the end
        // would also include it.
        idleUntil { openDialogs() == 0 }

        // 20% of 12,000,000 is above the balance: the whole balance is used.
        assertTrue(openProduct(0).contains("قیمت: ۱۲٬۰۰۰٬۰۰۰ تومان\nپرداخت با اعتبار: ۵۰۰٬۰۰۰ تومان\nپرداخت نقدی: ۱۱٬۵۰۰٬۰۰۰ تومان"))
        // Coming back to the screen emits the state again; the open dialog stays the only one.
        controller.pause().stop().start().resume()
        // After resume the list is bound again before the dialogs are counted.
        idleUntil { products.childCount == 3 }
        // Only product 0's dialog may be showing. A second dialog here would mean the state
        // emitted again on return opened another one.
        assertEquals(1, openDialogs())
    }
}
