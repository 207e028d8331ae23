/*
 * Converts the backend's reward rules payload into the domain RewardRules, turning string keys
 * into RewardAction values and filling in a default when the purchase credit cap is absent.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class RewardRulesDto(
    @SerializedName("amounts") val amounts: Map<String, Long>? = null,
    @SerializedName("daily_caps") val dailyCaps: Map<String, Int>? = null,
    @SerializedName("purchase_credit_cap_percent") val purchaseCreditCapPercent: Int? = null
) {
    /**
     * Keys are uppercased with Locale.ROOT before valueOf, so case is ignored; if two keys differ
     * only in case, toMap keeps the later one.
     */
    fun toDomain(): RewardRules {
        // Unknown action names are skipped.
        val parsedAmounts = amounts.orEmpty().mapNotNull { (key, value) ->
            runCatching { RewardAction.valueOf(key.uppercase(Locale.ROOT)) }.getOrNull()?.let { it to value }
        }.toMap()
        val parsedCaps = dailyCaps.orEmpty().mapNotNull { (key, value) ->
            runCatching { RewardAction.valueOf(key.uppercase(Locale.ROOT)) }.getOrNull()?.let { it to value }
        }.toMap()
        // Null maps arrive here as empty maps.
        return RewardRules(
            amounts = parsedAmounts,
            dailyCaps = parsedCaps,
            purchaseCreditCapPercent = purchaseCreditCapPercent ?: RewardRules.DEFAULT_PURCHASE_CREDIT_CAP_PERCENT
        )
    }
}
