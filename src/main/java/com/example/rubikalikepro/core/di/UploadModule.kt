/*
 * Binds FileUploadRepository to the Supabase Storage implementation as one app-wide instance, so
 * callers depend only on the interface.
 */
package com.example.rubikalikepro.core.di

import com.example.rubikalikepro.core.data.upload.FileUploadRepository
import com.example.rubikalikepro.core.data.upload.SupabaseFileUploadRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UploadModule {

    @Provides
    @Singleton
    fun provideFileUploadRepository(impl: SupabaseFileUploadRepository): FileUploadRepository = impl
}
