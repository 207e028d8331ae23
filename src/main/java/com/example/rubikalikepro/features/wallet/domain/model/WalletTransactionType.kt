/*
 * Lists transaction kinds; EARN_ names mark earnings and SPEND_ names mark spending.
 */
package com.example.rubikalikepro.features.wallet.domain.model

enum class WalletTransactionType {
    EARN_REFERRAL,
    EARN_UPLOAD,
    EARN_COMMENT,
    EARN_LIKE,
    EARN_SHARE,
    EARN_SAVE,
    EARN_VIDEO,
    EARN_AD_VIEW,
    EARN_LOCATION,
    EARN_LEGACY,
    SPEND_PURCHASE,
    SPEND_LEGACY,
}
