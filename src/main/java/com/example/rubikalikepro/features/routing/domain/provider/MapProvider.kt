/*
 * Declares the map drawing operations for routing without tying callers to one map implementation.
 */
package com.example.rubikalikepro.features.routing.domain.provider

import androidx.fragment.app.FragmentManager
import com.example.rubikalikepro.features.routing.domain.model.Location
import com.example.rubikalikepro.features.routing.domain.model.Route

interface MapProvider {
    /**
     * Places the map in the container with this id through the given FragmentManager; onReady's
     * Boolean carries the setup outcome.
     */
    fun initializeMap(
        fragmentManager: FragmentManager,
        containerId: Int,
        onReady: (Boolean) -> Unit
    )
    fun showCurrentLocation(location: Location)
    fun showRoute(origin: Location, destination: Location, route: Route)
    fun clearRoute()
}
