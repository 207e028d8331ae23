package com.example.rubikalikepro.features.wallet.domain.model

/**
 * Configurable economy of the credit system.
 */
data class RewardRules(
    /** Credit awarded per action (0 = action disabled). */
    val amounts: Map<RewardAction, Long>,
    /** Max eligible rewards per action per day. */
    val dailyCaps: Map<RewardAction, Int>,
    /** Max share (percent) of a purchase payable with credit. */
    val purchaseCreditCapPercent: Int = DEFAULT_PURCHASE_CREDIT_CAP_PERCENT,
) {
    /**
     * A missing action maps to 0, which makes isEnabled false for it.
     */
    fun amountOf(action: RewardAction): Long = amounts[action] ?: 0L

    /**
     * An action without an explicit cap may still be rewarded once per day.
     */
    fun dailyCapOf(action: RewardAction): Int = dailyCaps[action] ?: 1

    fun isEnabled(action: RewardAction): Boolean = amountOf(action) > 0

    /**
     * Splits [totalPrice] into the credit portion (paid with the user's
     * [creditBalance]) and the cash remainder. Credit usage is capped at
     * [purchaseCreditCapPercent] of the price and at the balance.
     */
    fun splitPurchase(totalPrice: Long, creditBalance: Long): PurchaseSplit {
        // A zero or negative price yields an empty split instead of a negative cash amount.
        if (totalPrice <= 0L) return PurchaseSplit(creditPart = 0L, cashPart = 0L)
        // Integer division truncates, e.g. price 999 at 20% gives a cap of 199, not 199.8.
        val capByPercent = totalPrice * purchaseCreditCapPercent / 100L
        // e.g. balance 150 with cap 199 uses 150 credit, so cashDue is 849.
        val creditUsed = minOf(creditBalance, capByPercent)
        val cashDue = totalPrice - creditUsed
        return PurchaseSplit(creditPart = creditUsed, cashPart = cashDue)
    }

    companion object {
        /**
         * At 20, at most a fifth of any price can be paid with credit.
         */
        const val DEFAULT_PURCHASE_CREDIT_CAP_PERCENT = 20

        /**
         * Every listed action has a positive amount, so all of them start enabled.
         */
        val DEFAULTS = RewardRules(
            amounts = mapOf(
                RewardAction.REFERRAL_CODE_APPLIED to 500_000L,
                RewardAction.CONTENT_UPLOAD to 100_000L,
                RewardAction.COMMENT to 50_000L,
                RewardAction.LIKE to 5_000L,
                RewardAction.SHARE to 10_000L,
                RewardAction.SAVE to 5_000L,
                RewardAction.VIDEO_COMPLETE to 20_000L,
                RewardAction.AD_VIEW to 10_000L,
                RewardAction.LOCATION_PIN to 15_000L,
            ),
            dailyCaps = mapOf(
                RewardAction.REFERRAL_CODE_APPLIED to 1,
                RewardAction.CONTENT_UPLOAD to 10,
                RewardAction.COMMENT to 20,
                RewardAction.LIKE to 30,
                RewardAction.SHARE to 10,
                RewardAction.SAVE to 10,
                RewardAction.VIDEO_COMPLETE to 10,
                RewardAction.AD_VIEW to 10,
                RewardAction.LOCATION_PIN to 3,
            ),
        )
    }
}
