/*
 * Declares suspending routing data calls: current position, directions between two places, and
 * place search.
 */
package com.example.rubikalikepro.features.routing.domain.repository

import com.example.rubikalikepro.features.routing.domain.model.Location
import com.example.rubikalikepro.features.routing.domain.model.Route

interface RoutingRepository {
    /**
     * Nullable rather than wrapped in Result, so a missing position gives null with no error
     * detail.
     */
    suspend fun getCurrentLocation(): Location?
    suspend fun getDirections(origin: Location, destination: Location): Result<Route>
    suspend fun searchPlaces(query: String): Result<List<Location>>
}
