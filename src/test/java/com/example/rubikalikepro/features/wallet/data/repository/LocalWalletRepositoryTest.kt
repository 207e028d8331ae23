/*
 * Tests the local wallet repository's ledger rules against a WalletLocalStore on the application
 * context. The tests cover rewards per target and per day, referral codes including two applied at
 * once, and splitting a purchase into credit and cash. Results are checked both in the returned
 * values and in store.snapshotFlow, whose balance, transactions and daily progress show what was
 * written.
 */
package com.example.rubikalikepro.features.wallet.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseSplit
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ledger's rules, on a fresh local wallet (500 000 welcome credit). */
@RunWith(RobolectricTestRunner::class)
class LocalWalletRepositoryTest {

    /**
     * Robolectric gives each test a fresh application, so every test starts from the 500,000
     * welcome balance.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = WalletLocalStore(context)
    private val repository = LocalWalletRepository(store)

    @Test
    fun rewardsStopAtTheDailyCapAndOncePerTarget() = runBlocking {
        // A like pays 5,000: 500,000 + 5,000 = 505,000.
        assertEquals(505_000L, (repository.reportAction(RewardAction.LIKE, "post-1", "") as RewardReportResult.Awarded).balanceAfter)
        // The same action on the same target pays only once.
        assertEquals(RewardReportResult.AlreadyAwarded(RewardAction.LIKE), repository.reportAction(RewardAction.LIKE, "post-1", ""))
        repeat(3) { assertTrue(repository.reportAction(RewardAction.LOCATION_PIN, "pin-$it", "") is RewardReportResult.Awarded) }
        // Location pins stop at 3 a day. The fourth, on a new target, is refused with that cap.
        assertEquals(RewardReportResult.DailyCapReached(RewardAction.LOCATION_PIN, 3), repository.reportAction(RewardAction.LOCATION_PIN, "pin-9", ""))
        // 505,000 + 3 × 15,000 = 550,000, so each pin paid 15,000.
        assertEquals(550_000L, store.snapshotFlow.value.balance)
        // Only the four awarded actions are written as transactions; refusals add none.
        assertEquals(4, store.snapshotFlow.value.transactions.size)
    }

    @Test
    fun dailyCountersStartOverOnANewDay() = runBlocking {
        repeat(3) { repository.reportAction(RewardAction.LOCATION_PIN, "pin-$it", "") }
        // The day passes: the stored counters now belong to yesterday.
        val prefs = context.getSharedPreferences("wallet_store", Context.MODE_PRIVATE)
        // Rewrites the stored counters under a past date. The next report reads them from these
        // preferences and finds no count for today.
        prefs.edit().putString("daily_counters", """{"2000-01-01":{"LOCATION_PIN":3}}""").apply()
        assertTrue(repository.reportAction(RewardAction.LOCATION_PIN, "pin-3", "") is RewardReportResult.Awarded)
        // The count for today restarts at 1 after the rollover.
        assertEquals(mapOf(RewardAction.LOCATION_PIN to 1), store.snapshotFlow.value.dailyProgress)
    }

    @Test
    fun referralCodeIsAppliedOnceAndNeverOnesOwn() = runBlocking {
        val own = store.snapshotFlow.value.referralCode
        // A blank code is rejected.
        assertEquals(ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_INVALID), repository.applyReferralCode("  "))
        // The wallet's own code is rejected even in lowercase, so the comparison ignores case.
        assertEquals(ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_INVALID), repository.applyReferralCode(own.lowercase()))
        // Spaces around a code are ignored. The code pays 500,000, taking the balance to
        // 1,000,000.
        assertEquals(ReferralApplyResult.Success(500_000L, 1_000_000L), repository.applyReferralCode(" FRIEND34 "))
        // Once one code has been applied, any other code is refused.
        assertEquals(ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_ALREADY_APPLIED), repository.applyReferralCode("OTHER567"))
        assertTrue(store.snapshotFlow.value.referralApplied)
    }

    @Test
    fun twoCodesAppliedAtOnceRewardOnce() = runBlocking {
        // Both calls run as coroutines on the runBlocking thread and can interleave at suspension
        // points. Exactly one must win, the first in the list.
        val results = listOf("FRIEND34", "OTHER567").map { async { repository.applyReferralCode(it) } }.awaitAll()
        assertEquals(listOf(ReferralApplyResult.Success(500_000L, 1_000_000L), ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_ALREADY_APPLIED)), results)
        // The balance shows that the reward was credited a single time.
        assertEquals(1_000_000L, store.snapshotFlow.value.balance)
    }

    @Test
    fun purchaseIsSplitIntoCappedCreditAndCash() = runBlocking {
        // splitPurchase takes the price, then the balance. The credit part is 20% of the price
        // rounded down, but no more than the balance. For 999: 199.8 becomes 199, and cash is 999
        // − 199 = 800.
        assertEquals(PurchaseSplit(creditPart = 199L, cashPart = 800L), RewardRules.DEFAULTS.splitPurchase(999L, 1_000L))
        // Here 20% of 1,000 is 200, which is above the balance of 150, so credit is 150 and cash
        // is 850.
        assertEquals(PurchaseSplit(creditPart = 150L, cashPart = 850L), RewardRules.DEFAULTS.splitPurchase(1_000L, 150L))
        assertEquals(PurchaseOutcome.Failure(WalletFailureReason.INVALID_AMOUNT), repository.purchaseWithCredit(PurchaseRequest("o-0", "کفش", 0L)))

        // Credit is 200,000 (20% of 1,000,000), cash is 800,000, and the balance is 500,000 −
        // 200,000 = 300,000.
        val result = (repository.purchaseWithCredit(PurchaseRequest("o-1", "کفش", 1_000_000L)) as PurchaseOutcome.Success).result
        assertEquals(listOf(200_000L, 800_000L, 300_000L), listOf(result.creditPart, result.cashPart, result.balanceAfter))
        val tx = store.snapshotFlow.value.transactions.single()
        // Only the credit part is recorded, as one outgoing transaction.
        assertEquals(WalletDirection.OUT to 200_000L, tx.direction to tx.amount)
    }
}
