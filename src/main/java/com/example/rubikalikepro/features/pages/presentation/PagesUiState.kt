/*
 * Immutable form state for creating a page: entered text, chosen type, per-field errors where null
 * means valid, and a loading flag.
 */
package com.example.rubikalikepro.features.pages.presentation

import com.example.rubikalikepro.features.pages.domain.model.PageType

data class PagesUiState(
    val pageName: String = "",
    val pageDescription: String = "",
    val selectedType: PageType = PageType.PERSONAL,
    val nameError: String? = null,
    val descriptionError: String? = null,
    val isLoading: Boolean = false
)
