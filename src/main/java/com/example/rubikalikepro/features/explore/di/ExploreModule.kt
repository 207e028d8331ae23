/*
 * Hilt module that binds ExploreRepository once for the whole app. It picks one of two injected
 * implementations from the Supabase settings in BuildConfig and logs which one it picked.
 */
package com.example.rubikalikepro.features.explore.di

import android.util.Log
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.features.explore.data.remote.RemoteExploreRepository
import com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExploreModule {

    private const val TAG = "ExploreData"

    /**
     * Remote when both Supabase settings are set, else the mock; fixed for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideExploreRepository(
        mockRepository: ExploreRepositoryImpl,
        remoteRepository: RemoteExploreRepository
    ): ExploreRepository {
        // isNotBlank treats whitespace-only values as unset, so a blank URL or a blank anon key
        // selects the mock.
        val useRemote = BuildConfig.SUPABASE_URL.isNotBlank() &&
            BuildConfig.SUPABASE_ANON_KEY.isNotBlank()
        // Logged once, because the singleton provider runs only the first time the binding is
        // needed.
        Log.i(TAG, if (useRemote) "Data source: REMOTE (Supabase)" else "Data source: MOCK")
        return if (useRemote) remoteRepository else mockRepository
    }
}
