/*
 * Tests the wallet screens inside MainActivity under Robolectric. The tests reach the wallet from
 * the home chip, the services tile and the bottom navigation. They copy and share the referral
 * code, apply a friend's code, and read the earn table and recent transactions. They also open a
 * transaction's detail sheet and filter the history. Rewards earned elsewhere are written through
 * a separate RewardEngine before launch, and the activity then reads them from the same local
 * store.
 */
package com.example.rubikalikepro.features.wallet.presentation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
import com.example.rubikalikepro.features.wallet.data.repository.LocalWalletRepository
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test calls launch, directly or through openWallet, before using activity or nav.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * View lookups are limited to the nav host, so they find views of the current destination
     * only.
     */
    private fun screen(): View = activity.findViewById(R.id.nav_host_fragment)
    private fun <T : View> view(id: Int): T = screen().findViewById(id)
    /**
     * Null-safe, so a view missing from the current destination counts as not shown.
     */
    private fun shown(id: Int) = screen().findViewById<View>(id)?.isShown == true
    private fun click(id: Int) = view<View>(id).performClick()

    private fun openWallet() {
        launch()
        nav.navigate(R.id.walletFragment)
        // contentGroup becomes visible once the wallet's data has loaded.
        idleUntil { shown(R.id.contentGroup) }
    }

    @Test
    fun homeChipTileAndTabOpenTheWalletWithTheWelcomeCredit() {
        launch()
        activity.findViewById<View>(R.id.chipCredit).performClick()
        idleUntil { nav.currentDestination?.id == R.id.walletFragment && shown(R.id.contentGroup) }
        val texts = shownTexts(screen())
        // The welcome credit of 500,000, the 20% purchase hint and the empty-history text.
        assertTrue(texts.containsAll(listOf("۵۰۰٬۰۰۰", "تا ۲۰٪ مبلغ هر خرید را با اعتبار بپردازید", "هنوز تراکنشی ندارید")))

        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for the services grid to bind the tile again after returning home.
        idleUntil { nav.currentDestination?.id == R.id.nav_home && tile() != null }
        tile()!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.walletFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { nav.currentDestination?.id == R.id.nav_home }
        // Selecting the walletGraph item must land on walletFragment.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.walletGraph
        idleUntil { nav.currentDestination?.id == R.id.walletFragment && shownTexts(screen()).contains("۵۰۰٬۰۰۰") }
    }

    /** The Home services tile titled "کیف پول". */
    private fun tile(): View? {
        val grid = activity.findViewById<RecyclerView>(R.id.rvServices)
        // Only laid-out children are searched. A match must show exactly one text, the wallet
        // label.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { shownTexts(it) == listOf("کیف پول") }
    }

    @Test
    fun referralCodeIsCopiedAndShared() {
        openWallet()
        val code = view<TextView>(R.id.tvReferralCode).text.toString()
        assertTrue(code.matches(Regex("[A-HJ-NP-Z3-9]{8}")))

        click(R.id.btnCopyCode)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
        awaitSnackbar(activity, "کد معرف کپی شد")

        click(R.id.btnShareCode)
        // Sharing starts a chooser that wraps the send intent carrying the message.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(
            "کد معرف من در روبیکا: $code — با ثبت آن ۵۰۰٬۰۰۰ تومان اعتبار بگیر",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun friendsReferralCodeCreditsTheRewardAndHidesTheForm() {
        openWallet()
        val field = view<TextView>(R.id.etReferralCode)
        click(R.id.btnApplyReferral)
        idleUntil { true }
        // An empty field must not produce any toast.
        assertEquals(null, ShadowToast.getLatestToast())

        // The wallet's own code in lowercase must be refused with the invalid-code toast.
        field.text = view<TextView>(R.id.tvReferralCode).text.toString().lowercase()
        click(R.id.btnApplyReferral)
        idleUntil { ShadowToast.getTextOfLatestToast() == "کد معرف معتبر نیست" }

        field.text = "FRIEND34"
        click(R.id.btnApplyReferral)
        // The friend's code adds 500,000 to the welcome 500,000.
        idleUntil { shownTexts(screen()).contains("۱٬۰۰۰٬۰۰۰") }
        awaitSnackbar(activity, "۵۰۰٬۰۰۰ تومان اعتبار گرفتید")
        // After success, the form is hidden and the field cleared.
        assertFalse(field.isShown || shown(R.id.btnApplyReferral))
        assertEquals("", field.text.toString())
        idleUntil { shownTexts(view(R.id.rvRecentTransactions)).contains("پاداش کد معرف — FRIEND34") }
    }

    /** A like on a post and three location pins, earned on other screens before the wallet opens. */
    private fun earnRewardsElsewhere() = runBlocking {
        // Writes to the same preferences the launched activity reads. This is why each caller runs
        // it before openWallet.
        val engine = RewardEngine(LocalWalletRepository(WalletLocalStore(ApplicationProvider.getApplicationContext())))
        // Three pins reach the daily cap of 3. The like carries a title shown later in the lists.
        repeat(3) { engine.report(RewardAction.LOCATION_PIN, "pin-$it") }
        engine.report(RewardAction.LIKE, "post-1", "پست اول")
    }

    @Test
    fun rewardsEarnedElsewhereShowInBalanceEarnTableAndRecentList() {
        earnRewardsElsewhere()
        openWallet()
        // 500,000 + 3 × 15,000 + 5,000 = 550,000.
        idleUntil { shownTexts(screen()).contains("۵۵۰٬۰۰۰") }
        val earn = view<RecyclerView>(R.id.rvEarnActions)
        val texts = shownTexts(earn)
        // Likes show 1 of a daily 30; pins show the cap reached, 3 of 3.
        assertTrue(texts.containsAll(listOf("پسندیدن", "امروز ۱ از ۳۰", "+۵٬۰۰۰", "ثبت موقعیت", "سقف امروز پر شد (۳ از ۳)")))
        val capped = (0 until earn.childCount).map { earn.getChildAt(it).findViewById<TextView>(R.id.earnToday) }
            .single { it.text.startsWith("سقف") }
        // The row whose text starts with the cap message must use the wallet_action_bill color.
        assertEquals(ContextCompat.getColor(activity, R.color.wallet_action_bill), capped.currentTextColor)

        val recent = view<RecyclerView>(R.id.rvRecentTransactions)
        // The recent list shows three of the four transactions. Its first row is the like,
        // reported last.
        assertEquals(3, recent.adapter!!.itemCount)
        // In each row, text 0 is the title and text 2 is the signed amount.
        assertEquals(listOf("پاداش پسندیدن — پست اول", "+۵٬۰۰۰"), shownTexts(recent.getChildAt(0)).let { listOf(it[0], it[2]) })
    }

    @Test
    fun transactionDetailSheetShowsItsRowsAndCloses() {
        earnRewardsElsewhere()
        openWallet()
        val list = view<RecyclerView>(R.id.rvRecentTransactions)
        idleUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val wallet = host.childFragmentManager.primaryNavigationFragment!!
        // The sheet is added to the wallet fragment's own child fragment manager under this tag.
        idleUntil { wallet.childFragmentManager.findFragmentByTag("WalletTransactionDetailSheet") != null }
        val sheet = wallet.childFragmentManager.findFragmentByTag("WalletTransactionDetailSheet") as DialogFragment
        idleUntil { sheet.view?.isShown == true }
        val texts = shownTexts(sheet.requireView())
        assertTrue(texts.containsAll(listOf("پاداش پسندیدن", "موفق", "+۵٬۰۰۰ تومان", "مربوط به", "پست اول")))
        sheet.requireView().findViewById<View>(R.id.btnCloseDetail).performClick()
        idleUntil { wallet.childFragmentManager.findFragmentByTag("WalletTransactionDetailSheet") == null }
    }

    @Test
    fun historyFiltersByDirectionShowsCountAndEmptyStateAndGoesBack() {
        earnRewardsElsewhere()
        openWallet()
        click(R.id.btnViewAll)
        // The history opens on all four transactions.
        idleUntil { nav.currentDestination?.id == R.id.walletHistoryFragment && shownTexts(screen()).contains("۴ تراکنش") }
        assertEquals(4, view<RecyclerView>(R.id.rvTransactions).adapter!!.itemCount)

        // All four are incoming rewards, so the outgoing filter leaves the list empty and shows
        // the empty view.
        click(R.id.chipFilterOut)
        assertTrue(shown(R.id.emptyView))
        assertTrue(shownTexts(screen()).containsAll(listOf("۰ تراکنش", "تراکنشی نیست")))
        click(R.id.chipFilterIn)
        assertTrue(shownTexts(screen()).contains("۴ تراکنش") && !shown(R.id.emptyView))

        // The history's own back button must return to the wallet.
        click(R.id.btnBack)
        idleUntil { nav.currentDestination?.id == R.id.walletFragment }
    }
}
