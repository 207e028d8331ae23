package com.example.rubikalikepro.features.explore.presentation.sheet

/**
 * icon is a drawable resource id; action runs on every tap.
 */
data class SheetQuickAction(
    val label: String,
    val icon: Int,
    val action: () -> Unit
)
