/*
 * Tells Hilt how to build the two profile repositories in the app-wide component, binding each
 * domain interface to its data implementation. Both providers are singletons, so every injection
 * site shares one instance. The user-profile repository also receives the singleton PasswordStore,
 * so profile data and password checks go through the same store.
 */
package com.example.rubikalikepro.features.settings.profile.di

import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao
import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao
import com.example.rubikalikepro.features.settings.profile.data.repository.ProfileInteractionRepositoryImpl
import com.example.rubikalikepro.features.settings.profile.data.repository.UserProfileRepositoryImpl
import com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    @Provides
    @Singleton
    fun provideUserProfileRepository(
        dao: UserProfileDao,
        passwordStore: PasswordStore
    ): UserProfileRepository {
        // Dagger resolves the DAO and PasswordStore from the graph before this call runs.
        return UserProfileRepositoryImpl(dao, passwordStore)
    }

    @Provides
    @Singleton
    fun provideProfileInteractionRepository(
        dao: ProfileActionDao
    ): ProfileInteractionRepository {
        return ProfileInteractionRepositoryImpl(dao)
    }
}
