/*
 * Holds the screen state for ad search: the query, the optional province, city and category
 * filters, a loading flag and error text, and the same four result sections that SearchResult
 * carries.
 */
package com.example.rubikalikepro.features.postAd.presentation

import com.example.rubikalikepro.features.postAd.domain.model.Ad

data class AdSearchUiState(
    val query: String = "",
    val selectedProvince: String? = null,
    val selectedCity: String? = null,
    val selectedCategoryId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val topTextAds: List<Ad> = emptyList(),
    val organicAds: List<Ad> = emptyList(),
    val bottomBanner: String? = null,
    val generalAds: List<Ad> = emptyList()
)
