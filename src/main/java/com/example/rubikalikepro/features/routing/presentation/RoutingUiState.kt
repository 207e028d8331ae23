/*
 * Immutable state for the route form, changed by copying.
 */
package com.example.rubikalikepro.features.routing.presentation

data class RoutingUiState(
    val fromLocation: String = "",
    val toLocation: String = "",
    val fromError: String? = null,
    val toError: String? = null,
    val isSearching: Boolean = false,
    val showRouteResult: Boolean = false,
    val selectedRouteType: RouteType = RouteType.FASTEST,
    val isAdBannerVisible: Boolean = true
) {
    /**
     * Recomputed on each read, so blank or whitespace-only text in either field disables search.
     */
    val isSearchButtonEnabled: Boolean
        get() = fromLocation.isNotBlank() && toLocation.isNotBlank()
}
