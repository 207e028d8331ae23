/*
 * Names the placement kinds an Ad's adType selects, STANDARD by default.
 */
package com.example.rubikalikepro.features.postAd.domain.model

enum class AdType {
    STANDARD,
    TEXT_SEARCH_TOP,
    BANNER_SLIDE,
    BANNER_FIXED_TOP,
    FULL_SCREEN,
    SINGLE_FRAME,
    SEARCH_BOTTOM_BANNER
}
