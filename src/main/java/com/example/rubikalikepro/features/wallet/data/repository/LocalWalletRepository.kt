/*
 * Keeps the wallet entirely on the device: rewards, a one-time referral bonus and credit-backed
 * purchases each change the balance and add a transaction through WalletLocalStore. The store's
 * snapshotFlow is both the state that callers observe and the source that every check here reads.
 * Earning calls consult the daily counters and grant marks held in the store before crediting.
 * Purchases split a price between credit and cash using the current rules. Transactions are
 * written already marked SUCCESS and SYNCED with random remote ids, and refresh does no work.
 */
package com.example.rubikalikepro.features.wallet.data.repository

import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseResult
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason
import com.example.rubikalikepro.features.wallet.domain.model.WalletRefreshResult
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.model.WalletStatus
import com.example.rubikalikepro.features.wallet.domain.model.WalletSyncState
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransactionType
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements WalletRepository over one injected WalletLocalStore; each balanceAfter it returns is
 * read back from the store's snapshot after the writes.
 */
class LocalWalletRepository @Inject constructor(
    private val store: WalletLocalStore
) : WalletRepository {

    /**
     * Serializes only the check-and-mark step of applying a referral, so two concurrent calls
     * cannot both see referralApplied as false; the reward and purchase paths do not take it.
     */
    private val referralMutex = Mutex()

    /**
     * Exposes the store's flow directly, so collectors see every store change, including the ones
     * made by this class.
     */
    override fun snapshot(): Flow<WalletSnapshot> = store.snapshotFlow

    /**
     * Reads the rules from the snapshot's current value on each call, so a rules change in the
     * store applies to the next call.
     */
    override fun rules(): RewardRules = store.snapshotFlow.value.rules

    override suspend fun reportAction(
        action: RewardAction,
        targetId: String,
        relatedTitle: String
    ): RewardReportResult {
        // Called before any counter is read, so that whatever rollover the store performs is in
        // place before the cap check below.
        store.rollDailyCountersIfNeeded()

        val rules = rules()
        val amount = rules.amountOf(action)
        // A zero or negative amount in the rules turns the action off, and nothing is written.
        if (amount <= 0) return RewardReportResult.Disabled(action)

        // ضد سوءاستفاده: هر هدف فقط یک‌بار پاداش می‌گیرد
        if (!targetId.isBlank() && store.isGranted(action, targetId)) {
            return RewardReportResult.AlreadyAwarded(action)
        }

        val cap = rules.dailyCapOf(action)
        // A missing entry counts as zero. With a cap of 5, a progress of 5 returns
        // DailyCapReached, while a progress of 4 awards and raises the count to 5.
        if ((store.snapshotFlow.value.dailyProgress[action] ?: 0) >= cap) {
            return RewardReportResult.DailyCapReached(action, cap)
        }

        val now = System.currentTimeMillis()
        // Gets two separate random UUIDs, one as id and one as remoteId. It is stored as SUCCESS
        // and SYNCED at once, and its description repeats relatedTitle.
        val txn = WalletTransaction(
            id = UUID.randomUUID().toString(),
            type = toEarnType(action),
            direction = WalletDirection.IN,
            amount = amount,
            timestamp = now,
            trackingCode = generateTrackingCode(),
            action = action,
            targetId = targetId,
            relatedTitle = relatedTitle,
            description = relatedTitle,
            status = WalletStatus.SUCCESS,
            remoteId = UUID.randomUUID().toString(),
            syncState = WalletSyncState.SYNCED,
            updatedAt = now
        )

        // Writes run in order: balance, transaction, daily count, then grant mark. A blank
        // targetId skips both the duplicate check and the mark, so such rewards are limited only
        // by the daily cap.
        store.adjustBalance(amount)
        store.upsertTransaction(txn)
        store.incrementDailyCount(action)
        if (!targetId.isBlank()) store.markGranted(action, targetId)

        // balanceAfter is read from the snapshot after adjustBalance, so it is the store's value
        // rather than a sum computed here.
        return RewardReportResult.Awarded(
            action = action,
            amount = amount,
            balanceAfter = store.snapshotFlow.value.balance,
            transactionId = txn.id
        )
    }

    override suspend fun applyReferralCode(code: String): ReferralApplyResult {
        val trimmed = code.trim()
        // Blank or whitespace-only input is rejected before the lock is taken.
        if (trimmed.isBlank()) return ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_INVALID)

        referralMutex.withLock {
            val snap = store.snapshotFlow.value
            if (snap.referralApplied) return ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_ALREADY_APPLIED)
            // A user cannot apply their own code; the comparison ignores case, so "abc" matches
            // "ABC".
            if (trimmed.equals(snap.referralCode, ignoreCase = true)) {
                return ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_INVALID)
            }

            // The delay runs while the mutex is held, so a second caller waits, then sees
            // referralApplied set and gets REFERRAL_ALREADY_APPLIED.
            delay(REFERRAL_DELAY_MS)
            store.markReferralApplied()
        }

        // Rules are read after the lock block, so the amount comes from the rules current at this
        // point.
        val amount = rules().amountOf(RewardAction.REFERRAL_CODE_APPLIED)
        if (amount <= 0) return ReferralApplyResult.Failure(WalletFailureReason.ACTION_DISABLED)

        val now = System.currentTimeMillis()
        val txn = WalletTransaction(
            id = UUID.randomUUID().toString(),
            type = WalletTransactionType.EARN_REFERRAL,
            direction = WalletDirection.IN,
            amount = amount,
            timestamp = now,
            trackingCode = generateTrackingCode(),
            action = RewardAction.REFERRAL_CODE_APPLIED,
            targetId = trimmed,
            relatedTitle = trimmed,
            description = "پاداش ثبت کد معرف",
            status = WalletStatus.SUCCESS,
            remoteId = UUID.randomUUID().toString(),
            syncState = WalletSyncState.SYNCED,
            updatedAt = now
        )

        store.adjustBalance(amount)
        store.upsertTransaction(txn)
        // The referral also advances the daily counter for REFERRAL_CODE_APPLIED, though no cap is
        // checked on this path.
        store.incrementDailyCount(RewardAction.REFERRAL_CODE_APPLIED)

        // inviterRewarded is always false here, since only the local balance is touched.
        return ReferralApplyResult.Success(
            amount = amount,
            balanceAfter = store.snapshotFlow.value.balance,
            inviterRewarded = false
        )
    }

    override suspend fun purchaseWithCredit(request: PurchaseRequest): PurchaseOutcome {
        // Zero or negative totals fail before any rules or balance are read.
        if (request.totalPrice <= 0) return PurchaseOutcome.Failure(WalletFailureReason.INVALID_AMOUNT)

        // The split uses the balance as read now. Only creditPart is deducted and recorded as the
        // amount; cashPart appears only in the description and the result.
        val split = rules().splitPurchase(
            totalPrice = request.totalPrice,
            creditBalance = store.snapshotFlow.value.balance
        )
        val creditPart = split.creditPart

        delay(PURCHASE_DELAY_MS)

        val now = System.currentTimeMillis()
        // A transaction is recorded even when creditPart is zero, as in an all-cash purchase, with
        // amount 0 and direction OUT.
        val txn = WalletTransaction(
            id = UUID.randomUUID().toString(),
            type = WalletTransactionType.SPEND_PURCHASE,
            direction = WalletDirection.OUT,
            amount = creditPart,
            timestamp = now,
            trackingCode = generateTrackingCode(),
            action = null,
            targetId = request.orderId,
            relatedTitle = request.relatedTitle,
            description = "خرید ${request.relatedTitle} — نقدی ${split.cashPart} + اعتبار $creditPart",
            status = WalletStatus.SUCCESS,
            remoteId = UUID.randomUUID().toString(),
            syncState = WalletSyncState.SYNCED,
            updatedAt = now
        )

        // The balance changes only for a positive credit part, by passing a negative amount to the
        // same adjustBalance that rewards use.
        if (creditPart > 0) store.adjustBalance(-creditPart)
        store.upsertTransaction(txn)

        return PurchaseOutcome.Success(
            PurchaseResult(
                orderId = request.orderId,
                totalPrice = request.totalPrice,
                creditPart = creditPart,
                cashPart = split.cashPart,
                balanceAfter = store.snapshotFlow.value.balance,
                trackingCode = txn.trackingCode,
                transactionId = txn.id
            )
        )
    }

    /**
     * No remote source is involved, so refresh reports Synced immediately.
     */
    override suspend fun refresh(): WalletRefreshResult = WalletRefreshResult.Synced

    /**
     * Exhaustive when with no else branch: adding a RewardAction value stops compilation until it
     * is mapped here.
     */
    private fun toEarnType(action: RewardAction): WalletTransactionType = when (action) {
        RewardAction.CONTENT_UPLOAD -> WalletTransactionType.EARN_UPLOAD
        RewardAction.LIKE -> WalletTransactionType.EARN_LIKE
        RewardAction.COMMENT -> WalletTransactionType.EARN_COMMENT
        RewardAction.SHARE -> WalletTransactionType.EARN_SHARE
        RewardAction.SAVE -> WalletTransactionType.EARN_SAVE
        RewardAction.VIDEO_COMPLETE -> WalletTransactionType.EARN_VIDEO
        RewardAction.AD_VIEW -> WalletTransactionType.EARN_AD_VIEW
        RewardAction.REFERRAL_CODE_APPLIED -> WalletTransactionType.EARN_REFERRAL
        RewardAction.LOCATION_PIN -> WalletTransactionType.EARN_LOCATION
    }

    /** کد پیگیری ۹ رقمی، تصادفی و همراه تراکنش ثبت می‌شود. */
    private fun generateTrackingCode(): String = (100_000_000L..999_999_999L).random().toString()

    /**
     * Delays are in milliseconds: 1.2 seconds before a purchase is written, and 0.8 seconds inside
     * the referral lock.
     */
    private companion object {
        const val PURCHASE_DELAY_MS = 1_200L
        const val REFERRAL_DELAY_MS = 800L
    }
}
