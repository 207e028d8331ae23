/*
 * Binds SettingsRepositoryImpl to SettingsRepository, so every injected SettingsRepository is one
 * shared instance that Hilt must be able to construct.
 */
package com.example.rubikalikepro.di

import com.example.rubikalikepro.features.settings.data.SettingsRepositoryImpl
import com.example.rubikalikepro.features.settings.domain.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {

    @Binds
    @Singleton
    abstract fun bindSettingsRepository(
        settingsRepositoryImpl: SettingsRepositoryImpl
    ): SettingsRepository
}
