package com.example.rubikalikepro.features.wallet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.ReferralApplyResult
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository
import com.example.rubikalikepro.features.wallet.presentation.adapter.WalletEarnRow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Projects the [RewardEngine] snapshot into UI state.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val rewardEngine: RewardEngine,
    private val walletRepository: WalletRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<WalletUiState>(WalletUiState.Loading)
    val uiState: StateFlow<WalletUiState> = _uiState.asStateFlow()

    /** One-shot feedback (e.g. referral applied / rejected). */
    private val _uiEvent = MutableStateFlow<WalletUiEvent?>(null)
    /**
     * Holds the last event until consumeUiEvent(). Assigning a value equal to the current one does
     * not notify collectors again.
     */
    val uiEvent: StateFlow<WalletUiEvent?> = _uiEvent.asStateFlow()

    private var collectorJob: Job? = null

    /** True while a referral request is in flight. */
    private val _referralInProgress = MutableStateFlow(false)
    val referralInProgress: StateFlow<Boolean> = _referralInProgress.asStateFlow()

    init {
        observeLedger()
    }

    private fun observeLedger() {
        // Cancels any earlier collector so retry() never leaves two collectors writing uiState.
        collectorJob?.cancel()
        collectorJob = viewModelScope.launch {
            try {
                rewardEngine.snapshot.collect { snapshot ->
                    _uiState.value = WalletUiState.Ready(snapshot)
                }
            } catch (e: Exception) {
                // Error stops collection; only retry() re-attaches.
                _uiState.value = WalletUiState.Error
            }
        }
    }

    /** Resets to loading and re-attaches the ledger collector. */
    fun retry() {
        // Set before re-attaching so the UI leaves Error at once, even before the first snapshot
        // arrives.
        _uiState.value = WalletUiState.Loading
        observeLedger()
    }

    /** Asks the repository to refresh the ledger; failures are ignored. */
    fun refreshLedger() {
        viewModelScope.launch {
            try {
                walletRepository.refresh()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Projects the snapshot into the adapter's row model
     * — amount, daily cap and today's progress for every reward action.
     */
    fun earnRows(snapshot: WalletSnapshot): List<WalletEarnRow> =
        RewardAction.entries.map { action ->
            WalletEarnRow(
                action = action,
                amount = snapshot.rules.amountOf(action),
                dailyCap = snapshot.rules.dailyCapOf(action),
                todayCount = snapshot.dailyProgress[action] ?: 0
            )
        }

    /**
     * Submits a friend's referral code. Ignored while a request is in flight
     * or when the trimmed code is empty.
     */
    fun applyReferralCode(rawCode: String) {
        // Read before launching; the flag is set inside the coroutine and cleared in finally.
        if (_referralInProgress.value) return
        // Whitespace-only input becomes empty and is dropped below.
        val code = rawCode.trim()
        if (code.isEmpty()) return
        viewModelScope.launch {
            _referralInProgress.value = true
            try {
                when (val result = rewardEngine.applyReferralCode(code)) {
                    is ReferralApplyResult.Success ->
                        _uiEvent.value = WalletUiEvent.ReferralApplied(result.amount)
                    is ReferralApplyResult.Failure ->
                        _uiEvent.value = WalletUiEvent.ReferralFailed(result.reason)
                }
            } finally {
                // Runs on success, failure, exception or cancellation, so the referral form is
                // never left locked in progress.
                _referralInProgress.value = false
            }
        }
    }

    /** Clears the one-shot event once the UI has rendered it. */
    fun consumeUiEvent() {
        // Without this, a re-subscribing UI would see the same event again.
        _uiEvent.value = null
    }
}
