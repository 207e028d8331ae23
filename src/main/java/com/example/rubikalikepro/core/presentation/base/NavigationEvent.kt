/*
 * Navigation requests a ViewModel can send: To a named destination with optional arguments, or
 * Back.
 */
package com.example.rubikalikepro.core.presentation.base

sealed class NavigationEvent {
    data class To(
        val destination: String,
        val args: Map<String, Any?> = emptyMap()
    ) : NavigationEvent()

    object Back : NavigationEvent()
}
