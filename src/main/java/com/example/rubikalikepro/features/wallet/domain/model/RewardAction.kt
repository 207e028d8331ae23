/*
 * Lists nine named actions, from applying a referral code to pinning a location.
 */
package com.example.rubikalikepro.features.wallet.domain.model

enum class RewardAction {
    REFERRAL_CODE_APPLIED,
    CONTENT_UPLOAD,
    COMMENT,
    LIKE,
    SHARE,
    SAVE,
    VIDEO_COMPLETE,
    AD_VIEW,
    LOCATION_PIN
}
