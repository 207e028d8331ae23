package com.example.rubikalikepro.features.wallet.domain.engine

import android.util.Log

import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The single entry point the rest of the app uses for the credit system.
 *
 * It sits one layer above [WalletRepository] so that callers can fire reward actions and
 * spend credits without touching transport or storage concerns.
 *
 * All reward actions are best-effort: apart from coroutine cancellation, errors are
 * logged and turned into a result instead of being thrown to callers.
 */
@Singleton
class RewardEngine @Inject constructor(
    private val repository: WalletRepository,
) {
    /** Live wallet state (balance, tier, lifetime totals). */
    val snapshot: Flow<WalletSnapshot>
        get() = repository.snapshot()

    /** Live spendable credit balance, in credits. */
    fun creditBalance(): Flow<Long> = repository.snapshot().map { it.balance }

    /** The active reward rules. */
    fun rules(): RewardRules = repository.rules()

    /**
     * Report a reward-eligible [action].
     *
     * Best-effort: errors are swallowed here by design.
     */
    suspend fun report(
        action: RewardAction,
        targetId: String = "",
        relatedTitle: String = "",
    ): RewardReportResult {
        return try {
            repository.reportAction(action, targetId, relatedTitle)
        } catch (e: CancellationException) {
            // This catch must stay before the Exception catch. CancellationException is itself an
            // Exception, so otherwise cancellation would turn into a Disabled result and the
            // coroutine would carry on.
            throw e // always propagate coroutine cancellation
        } catch (e: Exception) {
            Log.i(TAG, "report($action) failed: ${e.message}")
            // Any failure is reported as Disabled, so callers cannot tell a failed report from a
            // disabled action.
            RewardReportResult.Disabled(action)
        }
    }

    /** Activate a friend's referral code and claim the one-time referral bonus. */
    suspend fun applyReferralCode(code: String): ReferralApplyResult {
        return try {
            // Trimmed so whitespace around a pasted or typed code does not stop it from matching.
            // A blank code reaches the repository as an empty string.
            repository.applyReferralCode(code.trim())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i(TAG, "applyReferralCode failed: ${e.message}")
            // Every exception maps to NETWORK_ERROR, even ones not caused by the network.
            ReferralApplyResult.Failure(WalletFailureReason.NETWORK_ERROR)
        }
    }

    /** Spend credits on a reward-eligible action. */
    suspend fun purchaseWithCredit(request: PurchaseRequest): PurchaseOutcome {
        return try {
            repository.purchaseWithCredit(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i(TAG, "purchaseWithCredit failed: ${e.message}")
            // As with referrals, any thrown exception is reported as NETWORK_ERROR.
            PurchaseOutcome.Failure(WalletFailureReason.NETWORK_ERROR)
        }
    }

    companion object {
        private const val TAG = "RewardEngine"
    }
}
