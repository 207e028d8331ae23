/*
 * One-off results of applying a referral: either a credited amount or a failure reason.
 */
package com.example.rubikalikepro.features.wallet.presentation

import com.example.rubikalikepro.features.wallet.domain.model.WalletFailureReason

sealed class WalletUiEvent {
    data class ReferralApplied(val amount: Long) : WalletUiEvent()
    data class ReferralFailed(val reason: WalletFailureReason) : WalletUiEvent()

}
