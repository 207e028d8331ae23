/*
 * Holds a search response split into sections, where lists default to empty and only bottomBanner
 * may be null.
 */
package com.example.rubikalikepro.features.postAd.domain.repository

import com.example.rubikalikepro.features.postAd.domain.model.Ad

data class SearchResult(
    val topTextAds: List<Ad> = emptyList(),
    val organicAds: List<Ad> = emptyList(),
    val bottomBanner: String? = null,
    val generalAds: List<Ad> = emptyList()
)
