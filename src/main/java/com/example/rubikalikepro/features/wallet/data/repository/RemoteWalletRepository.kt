/*
 * Runs wallet operations against the backend through a lazily built API client, and writes the
 * local store only from what the server returns. refresh replaces the whole local snapshot from
 * the ledger. reportAction, applyReferralCode and purchaseWithCredit each send one request with a
 * fresh random idempotency key, upsert any returned transaction, and patch only the balance
 * through syncBalanceOnly. Coroutine cancellation is rethrown so callers still see it, and every
 * other exception is turned into a WalletFailureReason by mapFailure. rules() and the daily cap in
 * reportAction read the current local snapshot, so they reflect the most recent write.
 */
package com.example.rubikalikepro.features.wallet.data.repository

import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore
import com.example.rubikalikepro.features.wallet.data.remote.CreditEventRequestDto
import com.example.rubikalikepro.features.wallet.data.remote.PurchaseRequestDto
import com.example.rubikalikepro.features.wallet.data.remote.ReferralRequestDto
import com.example.rubikalikepro.features.wallet.data.remote.WalletApi
import com.example.rubikalikepro.features.wallet.data.remote.WalletApiClient
import com.example.rubikalikepro.features.wallet.data.remote.WalletErrorEnvelope
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason
import com.example.rubikalikepro.features.wallet.domain.model.WalletRefreshResult
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository
import com.google.gson.Gson
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * Remote implementation of [WalletRepository]. Every mutation hits the backend
 * first; the local snapshot is updated only from a confirmed response.
 */
@Singleton
class RemoteWalletRepository @Inject constructor(
    private val localStore: WalletLocalStore,
) : WalletRepository {

    /**
     * The client is built on first use, not when the repository is injected.
     */
    private val api: WalletApi by lazy { WalletApiClient.createFromBuildConfig() }
    /**
     * Used only by mapFailure to parse HTTP error bodies.
     */
    private val gson = Gson()

    override fun snapshot(): Flow<WalletSnapshot> = localStore.snapshotFlow

    /**
     * Reads the snapshot synchronously, so it returns whatever rules were last written to the
     * store.
     */
    override fun rules(): RewardRules = localStore.snapshotFlow.value.rules

    override suspend fun refresh(): WalletRefreshResult = try {
        val ledger = api.getLedger()
        // Missing ledger fields fall back to defaults rather than failing, and the write replaces
        // everything. For example, a ledger with a null balance stores 0, and null rules store
        // RewardRules.DEFAULTS.
        val transactions = (ledger.transactions ?: emptyList()).map { it.toDomain() }
        localStore.writeServerSnapshot(
            balance = ledger.balance ?: 0L,
            referralCode = ledger.referralCode.orEmpty(),
            referralApplied = ledger.referralApplied ?: false,
            rules = ledger.rules?.toDomain() ?: RewardRules.DEFAULTS,
            transactions = transactions,
        )
        WalletRefreshResult.Synced
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other error, including a failure while mapping the DTOs, leaves the local snapshot
        // exactly as it was.
        WalletRefreshResult.Failed
    }

    override suspend fun reportAction(
        action: RewardAction,
        targetId: String,
        relatedTitle: String,
    ): RewardReportResult = try {
        // A new key is made on every call, so two calls to reportAction for the same action carry
        // different keys.
        val response = api.reportCreditEvent(
            idempotencyKey = UUID.randomUUID().toString(),
            body = CreditEventRequestDto(
                action = action.name,
                targetId = targetId,
                relatedTitle = relatedTitle,
                clientTime = System.currentTimeMillis(),
            ),
        )
        if (response.awarded == true) {
            val tx = response.transaction?.toDomain()
            // The balance is patched only when a transaction came back. If the award has no
            // transaction, local state is unchanged and transactionId is empty.
            if (tx != null) {
                localStore.upsertTransaction(tx)
                response.balanceAfter?.let { syncBalanceOnly(it) }
            }
            // When balanceAfter is null, the fallback reads the local balance, which has not been
            // patched in that case.
            RewardReportResult.Awarded(
                action = action,
                amount = response.amount ?: 0L,
                balanceAfter = response.balanceAfter ?: localStore.snapshotFlow.value.balance,
                transactionId = tx?.id.orEmpty(),
            )
        } else {
            // The reason is lowercased, so "DAILY_LIMIT_REACHED" also matches. A null or
            // unrecognised reason yields Disabled. The cap comes from the local rules, not from
            // the response.
            when (response.reason?.lowercase()) {
                "daily_limit_reached" -> RewardReportResult.DailyCapReached(
                    action = action,
                    cap = rules().dailyCapOf(action),
                )
                "already_awarded" -> RewardReportResult.AlreadyAwarded(action)
                else -> RewardReportResult.Disabled(action)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        RewardReportResult.Failure(e.mapFailure())
    }

    override suspend fun applyReferralCode(code: String): ReferralApplyResult {
        val normalized = code.trim()
        // A code such as "  " trims to empty and is rejected without a network call.
        if (normalized.isBlank()) return ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_INVALID)
        // This check trusts the local flag. If the flag is still false before any refresh, the
        // request goes out and the server's reply decides the result.
        if (localStore.snapshotFlow.value.referralApplied) {
            return ReferralApplyResult.Failure(WalletFailureReason.REFERRAL_ALREADY_APPLIED)
        }
        return try {
            val response = api.applyReferral(
                idempotencyKey = UUID.randomUUID().toString(),
                body = ReferralRequestDto(code = normalized),
            )
            if (response.applied == true) {
                // The referral is marked before the balance patch, and that patch copies
                // referralApplied from the snapshot as it stands at that moment.
                localStore.markReferralApplied()
                response.balanceAfter?.let { syncBalanceOnly(it) }
                ReferralApplyResult.Success(
                    amount = response.amount ?: 0L,
                    balanceAfter = response.balanceAfter ?: localStore.snapshotFlow.value.balance,
                    inviterRewarded = response.inviterRewarded ?: false,
                )
            } else {
                // Only "referral_already_applied" is told apart. Every other reason, including
                // null, becomes REFERRAL_INVALID.
                val reason = when (response.reason?.lowercase()) {
                    "referral_already_applied" -> WalletFailureReason.REFERRAL_ALREADY_APPLIED
                    else -> WalletFailureReason.REFERRAL_INVALID
                }
                ReferralApplyResult.Failure(reason)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ReferralApplyResult.Failure(e.mapFailure())
        }
    }

    override suspend fun purchaseWithCredit(request: PurchaseRequest): PurchaseOutcome {
        // A total of 0 or less returns INVALID_AMOUNT locally and sends no request.
        if (request.totalPrice <= 0) return PurchaseOutcome.Failure(WalletFailureReason.INVALID_AMOUNT)
        return try {
            val response = api.purchase(
                idempotencyKey = UUID.randomUUID().toString(),
                body = PurchaseRequestDto(
                    orderId = request.orderId,
                    relatedTitle = request.relatedTitle,
                    totalAmount = request.totalPrice,
                    clientExpectedCreditPart = request.expectedCreditPart,
                ),
            )
            val tx = response.transaction?.toDomain()
            if (tx != null) localStore.upsertTransaction(tx)
            // Unlike reportAction, the balance is patched even when no transaction was returned.
            response.balanceAfter?.let { syncBalanceOnly(it) }
            val result = response.toResult()
            PurchaseOutcome.Success(
                if (tx != null) {
                    // Values from the transaction win unless they are blank. For example, a
                    // tx.trackingCode of "" keeps result.trackingCode.
                    result.copy(
                        trackingCode = tx.trackingCode.ifBlank { result.trackingCode },
                        transactionId = tx.id.ifBlank { result.transactionId },
                    )
                } else {
                    result
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PurchaseOutcome.Failure(e.mapFailure())
        }
    }

    /**
     * Patches the balance onto the existing local snapshot, keeping its other fields.
     */
    private fun syncBalanceOnly(serverBalance: Long) {
        // Reads the snapshot at call time and copies every field except balance unchanged.
        val current = localStore.snapshotFlow.value
        localStore.writeServerSnapshot(
            balance = serverBalance,
            referralCode = current.referralCode,
            referralApplied = current.referralApplied,
            rules = current.rules,
            transactions = current.transactions,
        )
    }

    /**
     * IOException maps to NETWORK_ERROR. HttpException maps according to the error code in its
     * body. Anything else, such as a DTO mapping error, maps to SERVER_ERROR.
     */
    private fun Exception.mapFailure(): WalletFailureReason = when (this) {
        is IOException -> WalletFailureReason.NETWORK_ERROR
        is HttpException -> {
            // A null, unreadable or non-JSON body gives a null code here instead of throwing, and
            // a null code maps to SERVER_ERROR. The code is uppercased, so "insufficient_credit"
            // matches INSUFFICIENT_CREDIT.
            val code = runCatching {
                gson.fromJson(
                    response()?.errorBody()?.string(),
                    WalletErrorEnvelope::class.java,
                )?.error?.code?.uppercase()
            }.getOrNull()
            // Both daily-limit spellings map to DAILY_LIMIT_REACHED.
            when (code) {
                "INSUFFICIENT_CREDIT" -> WalletFailureReason.INSUFFICIENT_CREDIT
                "DAILY_LIMIT_REACHED", "DAILY_LIMIT_EXCEEDED" -> WalletFailureReason.DAILY_LIMIT_REACHED
                "ALREADY_AWARDED" -> WalletFailureReason.ALREADY_AWARDED
                "REFERRAL_ALREADY_APPLIED" -> WalletFailureReason.REFERRAL_ALREADY_APPLIED
                "REFERRAL_INVALID" -> WalletFailureReason.REFERRAL_INVALID
                "INVALID_AMOUNT" -> WalletFailureReason.INVALID_AMOUNT
                else -> WalletFailureReason.SERVER_ERROR
            }
        }
        else -> WalletFailureReason.SERVER_ERROR
    }
}
