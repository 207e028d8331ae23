/*
 * The two route preferences; RoutingUiState starts on FASTEST.
 */
package com.example.rubikalikepro.features.routing.presentation

enum class RouteType {
    FASTEST,
    SHORTEST
}
