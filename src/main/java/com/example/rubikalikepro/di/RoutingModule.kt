/*
 * Hilt module in the singleton component that wires the routing feature. It reads the maps key
 * from BuildConfig and builds one Retrofit DirectionsApiService from the build-config base URL
 * with Gson parsing. It passes the context, that service and the key into RoutingRepositoryImpl.
 * The map provider is built from the application context alone. Hilt creates each binding once and
 * shares it for the life of the app.
 */
package com.example.rubikalikepro.di

import android.content.Context
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.features.routing.data.provider.GoogleMapProviderImpl
import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService
import com.example.rubikalikepro.features.routing.data.repository.RoutingRepositoryImpl
import com.example.rubikalikepro.features.routing.domain.provider.MapProvider
import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RoutingModule {

    /**
     * The "MAPS_API_KEY" qualifier must match the one on provideRoutingRepository's parameter, or
     * Hilt cannot pick which String to inject.
     */
    @Provides
    @Singleton
    @Named("MAPS_API_KEY")
    fun provideMapsApiKey(@ApplicationContext context: Context): String {
        // Looked up reflectively so a missing or null BuildConfig field yields an empty key
        return try {
            Class.forName("com.example.rubikalikepro.BuildConfig")
                .getField("MAPS_API_KEY")
                .get(null) as String
        } catch (e: Exception) {
            ""
        }
    }

    @Provides
    @Singleton
    fun provideDirectionsApiService(): DirectionsApiService {
        // Retrofit's baseUrl throws if the URL's path does not end in a slash, so a wrong
        // DIRECTIONS_BASE_URL fails when this service is first injected.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.DIRECTIONS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DirectionsApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRoutingRepository(
        @ApplicationContext context: Context,
        apiService: DirectionsApiService,
        @Named("MAPS_API_KEY") apiKey: String
    ): RoutingRepository {
        // apiKey is the string from provideMapsApiKey, so it is empty when BuildConfig has no
        // usable MAPS_API_KEY.
        return RoutingRepositoryImpl(context, apiService, apiKey)
    }

    @Provides
    @Singleton
    fun provideMapProvider(@ApplicationContext context: Context): MapProvider {
        return GoogleMapProviderImpl(context)
    }
}
