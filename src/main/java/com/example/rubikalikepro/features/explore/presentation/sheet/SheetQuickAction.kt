package com.example.rubikalikepro.features.explore.presentation.sheet

/**
 * iconRes is a drawable resource id; onClick runs on every tap.
 */
data class SheetQuickAction(
    val label: String,
    val iconRes: Int,
    val onClick: () -> Unit
)
