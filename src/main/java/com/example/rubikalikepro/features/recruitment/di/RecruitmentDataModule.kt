/*
 * Chooses which RecruitmentRepository Hilt injects app-wide as a singleton. If both Supabase
 * BuildConfig values are non-blank it picks the remote implementation, and otherwise the mock one.
 * Hilt builds both implementations before the choice is made, and the chosen source is logged at
 * info level.
 */
package com.example.rubikalikepro.features.recruitment.di

import android.util.Log
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.features.recruitment.data.remote.RemoteRecruitmentRepository
import com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RecruitmentDataModule {

    private const val TAG = "RecruitmentData"

    @Provides
    @Singleton
    fun provideRecruitmentRepository(
        mockRepository: RecruitmentRepositoryImpl,
        remoteRepository: RemoteRecruitmentRepository
    ): RecruitmentRepository {
        // Both values must be non-blank. A URL without a key, or whitespace-only values, falls
        // back to the mock.
        val useRemote = BuildConfig.SUPABASE_URL.isNotBlank() && 
                       BuildConfig.SUPABASE_ANON_KEY.isNotBlank()
        
        // The host is found by stripping a leading http or https scheme and cutting at the first
        // slash. Any port stays in the logged host.
        if (useRemote) {
            // Log the host only, never the full URL or key.
            val host = BuildConfig.SUPABASE_URL
                .removePrefix("https://")
                .removePrefix("http://")
                .substringBefore('/')
            Log.i(TAG, "Data source: REMOTE (Supabase host=$host)")
        } else {
            Log.i(TAG, "Data source: MOCK (Supabase keys not present in BuildConfig — check local.properties + rebuild)")
        }
        
        return if (useRemote) {
            remoteRepository
        } else {
            mockRepository
        }
    }
}
