/*
 * Enumerates reasons a wallet operation can fail; RewardReportResult.Failure carries one as its
 * reason.
 */
package com.example.rubikalikepro.features.wallet.domain.model

/** Why a wallet operation failed. */
enum class WalletFailureReason {
    INSUFFICIENT_CREDIT,
    INVALID_AMOUNT,
    DAILY_LIMIT_REACHED,
    ALREADY_AWARDED,
    ACTION_DISABLED,
    REFERRAL_INVALID,
    REFERRAL_ALREADY_APPLIED,
    NETWORK_ERROR,
    SERVER_ERROR,
}
