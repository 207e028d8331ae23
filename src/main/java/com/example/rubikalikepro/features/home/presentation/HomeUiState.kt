package com.example.rubikalikepro.features.home.presentation

import com.example.rubikalikepro.features.home.domain.model.HomeWidget

/**
 * وضعیت رابط کاربری صفحه اصلی.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val widgets: List<HomeWidget> = emptyList(),
    val error: String? = null
)
