/*
 * Immutable snapshot of the ads screen, whose defaults describe an idle, empty screen.
 */
package com.example.rubikalikepro.features.postAd.presentation

import com.example.rubikalikepro.features.postAd.domain.model.Ad

data class MyAdsUiState(
    val isLoading: Boolean = false,
    val ads: List<Ad> = emptyList(),
    val suggestedBidMap: Map<String, Long> = emptyMap(),
    val error: String? = null,
)
