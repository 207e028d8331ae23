/*
 * Models one wallet entry, carrying the amount with a separate direction rather than a sign.
 */
package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Built from required fields alone, an entry is SUCCESS and SYNCED, with no remoteId and updatedAt
 * 0.
 */
data class WalletTransaction(
    val id: String,
    val type: WalletTransactionType,
    val direction: WalletDirection,
    val amount: Long,
    val timestamp: Long,
    val trackingCode: String,
    val action: RewardAction? = null,
    val targetId: String = "",
    val relatedTitle: String = "",
    val description: String = "",
    val status: WalletStatus = WalletStatus.SUCCESS,
    val idempotencyKey: String = "",
    val syncState: WalletSyncState = WalletSyncState.SYNCED,
    val remoteId: String? = null,
    val updatedAt: Long = 0L,
)
