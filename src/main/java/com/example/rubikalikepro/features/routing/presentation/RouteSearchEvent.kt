/*
 * Closed set of route search outcomes: success with both endpoint texts, an error, or a route type
 * change.
 */
package com.example.rubikalikepro.features.routing.presentation

sealed class RouteSearchEvent {
    data class SearchSuccess(
        val from: String,
        val to: String
    ) : RouteSearchEvent()
    data class Error(val message: String) : RouteSearchEvent()
    data class RouteTypeChanged(val message: String) : RouteSearchEvent()
}
