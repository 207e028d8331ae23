/*
 * Gives Hilt one app-wide AppDatabase, stored in the file "rubika_database" and built from the
 * application context, and derives the profile, profile-action and store-profile DAOs from that
 * single instance.
 */
package com.example.rubikalikepro.core.di

import android.content.Context
import androidx.room.Room
import com.example.rubikalikepro.core.data.local.AppDatabase
import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao
import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "rubika_database").build()

    /**
     * The DAO providers are unscoped, so every injection calls the getter again, always on the one
     * singleton database.
     */
    @Provides
    fun provideUserProfileDao(database: AppDatabase): UserProfileDao = database.userProfileDao()

    @Provides
    fun provideProfileActionDao(database: AppDatabase): ProfileActionDao = database.profileActionDao()

    @Provides
    fun provideStoreProfileDao(database: AppDatabase): StoreProfileDao = database.storeProfileDao()
}
