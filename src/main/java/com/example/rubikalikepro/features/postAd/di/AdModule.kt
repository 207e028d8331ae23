/*
 * Registers the ad-posting feature with Hilt's application-wide component. The injected Retrofit
 * creates the AdApiService, and that service is passed into AdRepositoryImpl. Anything that asks
 * for AdRepository therefore gets one shared instance backed by that single API service.
 */
package com.example.rubikalikepro.features.postAd.di

import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService
import com.example.rubikalikepro.features.postAd.data.repository.AdRepositoryImpl
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AdModule {

    @Provides
    @Singleton
    fun provideAdApiService(retrofit: Retrofit): AdApiService {
        // Retrofit builds the implementation at runtime from the interface's annotations.
        return retrofit.create(AdApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAdRepository(apiService: AdApiService): AdRepository {
        return AdRepositoryImpl(apiService)
    }
}
