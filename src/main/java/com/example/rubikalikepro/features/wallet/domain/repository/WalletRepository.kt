/*
 * Declares the wallet's data contract: a stream of snapshots to observe, a plain rules lookup, and
 * suspend operations for reporting reward actions, applying referral codes, buying with credit and
 * refreshing, each returning its own result type.
 */
package com.example.rubikalikepro.features.wallet.domain.repository

import com.example.rubikalikepro.features.wallet.domain.model.PurchaseOutcome
import com.example.rubikalikepro.features.wallet.domain.model.PurchaseRequest
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletRefreshResult
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    /**
     * As a Flow, collectors receive each emitted snapshot instead of polling for changes.
     */
    fun snapshot(): Flow<WalletSnapshot>
    /**
     * Not suspending, so rules can be read outside a coroutine.
     */
    fun rules(): RewardRules
    /**
     * targetId and relatedTitle default to empty, the same defaults WalletTransaction uses, so
     * untargeted actions can omit them.
     */
    suspend fun reportAction(
        action: RewardAction,
        targetId: String = "",
        relatedTitle: String = "",
    ): RewardReportResult
    suspend fun applyReferralCode(code: String): ReferralApplyResult
    suspend fun purchaseWithCredit(request: PurchaseRequest): PurchaseOutcome
    suspend fun refresh(): WalletRefreshResult
}
