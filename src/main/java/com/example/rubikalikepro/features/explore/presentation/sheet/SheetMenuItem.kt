package com.example.rubikalikepro.features.explore.presentation.sheet

/**
 * iconRes is a drawable resource id; a null or blank subtitle hides its line.
 */
data class SheetMenuItem(
    val title: String,
    val subtitle: String?,
    val iconRes: Int,
    val onClick: () -> Unit
)
