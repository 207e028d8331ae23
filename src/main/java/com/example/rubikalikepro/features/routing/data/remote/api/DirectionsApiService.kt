/*
 * Retrofit GET on the directions JSON path that sends origin, destination and key as query
 * parameters and suspends until the parsed DirectionsResponse arrives.
 */
package com.example.rubikalikepro.features.routing.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query

interface DirectionsApiService {
    @GET("maps/api/directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): DirectionsResponse
}
