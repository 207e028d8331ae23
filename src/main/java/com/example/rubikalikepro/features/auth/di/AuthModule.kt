/*
 * Tells Hilt to supply AuthRepositoryImpl wherever AuthRepository is requested. The binding is
 * installed in ViewModelComponent, so it is available only to ViewModels and what they inject.
 */
package com.example.rubikalikepro.features.auth.di

import com.example.rubikalikepro.features.auth.data.repository.AuthRepository
import com.example.rubikalikepro.features.auth.data.repository.AuthRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class AuthModule {

    @Binds
    abstract fun bindAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository
}
