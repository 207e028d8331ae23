package com.example.rubikalikepro.features.wallet.data.remote

import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletStatus
import com.example.rubikalikepro.features.wallet.domain.model.WalletSyncState
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransactionType
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The SerializedName keys are the wire names: renaming a property leaves parsing unchanged, but
 * editing an annotation changes which JSON key is read.
 */
data class WalletTransactionDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("idempotency_key") val idempotencyKey: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("tracking_code") val trackingCode: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("target_id") val targetId: String? = null,
    @SerializedName("related_title") val relatedTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: String? = null
) {
    /**
     * id and idempotencyKey fall back on each other, so both end up empty only when the server
     * sends neither. remoteId keeps the raw id, null included. A missing amount or timestamp
     * becomes 0. An action that matches no RewardAction becomes null rather than failing.
     */
    fun toDomain(): WalletTransaction = WalletTransaction(
        id = id ?: idempotencyKey.orEmpty(),
        type = parseType(type),
        direction = parseDirection(direction),
        amount = amount ?: 0L,
        timestamp = timestamp ?: 0L,
        trackingCode = trackingCode.orEmpty(),
        action = action?.let { runCatching { RewardAction.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() },
        targetId = targetId.orEmpty(),
        relatedTitle = relatedTitle.orEmpty(),
        description = description.orEmpty(),
        status = parseStatus(status),
        idempotencyKey = idempotencyKey ?: id.orEmpty(),
        syncState = WalletSyncState.SYNCED,
        remoteId = id,
        updatedAt = timestamp ?: 0L
    )

    /**
     * Lowercasing with Locale.ROOT makes "EARN_LIKE" and "earn_like" both give EARN_LIKE. Null and
     * any unlisted value, such as a type added on the server later, become EARN_LEGACY.
     */
    private fun parseType(raw: String?): WalletTransactionType = when (raw?.lowercase(Locale.ROOT)) {
        "earn_comment" -> WalletTransactionType.EARN_COMMENT
        "earn_like" -> WalletTransactionType.EARN_LIKE
        "earn_save" -> WalletTransactionType.EARN_SAVE
        "earn_share" -> WalletTransactionType.EARN_SHARE
        "earn_location" -> WalletTransactionType.EARN_LOCATION
        "earn_video" -> WalletTransactionType.EARN_VIDEO
        "earn_referral" -> WalletTransactionType.EARN_REFERRAL
        "spend_purchase" -> WalletTransactionType.SPEND_PURCHASE
        "spend_legacy" -> WalletTransactionType.SPEND_LEGACY
        "earn_upload" -> WalletTransactionType.EARN_UPLOAD
        "earn_ad_view" -> WalletTransactionType.EARN_AD_VIEW
        else -> WalletTransactionType.EARN_LEGACY
    }

    /**
     * Only "earn", "credit" and "in" give IN. Null or any other string counts as OUT, so a missing
     * direction is treated as spending.
     */
    private fun parseDirection(raw: String?): WalletDirection = when (raw?.lowercase(Locale.ROOT)) {
        "earn", "credit", "in" -> WalletDirection.IN
        else -> WalletDirection.OUT
    }

    /**
     * Null or an unknown status becomes SUCCESS. For example, "Rejected" lowercases to "rejected"
     * and maps to FAILED.
     */
    private fun parseStatus(raw: String?): WalletStatus = when (raw?.lowercase(Locale.ROOT)) {
        "pending" -> WalletStatus.PENDING
        "failed", "failure", "rejected" -> WalletStatus.FAILED
        else -> WalletStatus.SUCCESS
    }
}
