/*
 * Names how an ad is charged, with Ad defaulting to FREE.
 */
package com.example.rubikalikepro.features.postAd.domain.model

enum class PricingModel {
    FREE,       // رایگان
    CPC,
    CPM,
    FIXED_TIME
}
