/*
 * Describes a paid promotion by id, duration and toman price, and PLANS fixes three options.
 */
package com.example.rubikalikepro.features.postAd.domain.repository

data class PromotePlan(
    val id: String,
    val title: String,
    val durationDays: Int,
    val priceToman: Long
) {
    companion object {
        /**
         * Per day, the 30-day plan costs about 26,667 against 50,000 for the one-day plan.
         */
        val PLANS = listOf(
            PromotePlan("promote_1d", "ویژه ۱ روزه", 1, 50_000L),
            PromotePlan("promote_7d", "ویژه ۷ روزه", 7, 250_000L),
            PromotePlan("promote_30d", "ویژه ۳۰ روزه", 30, 800_000L)
        )
    }
}
