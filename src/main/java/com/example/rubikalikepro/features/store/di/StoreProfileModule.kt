/*
 * Registers a Hilt binding so that any request for StoreProfileRepository gets a
 * StoreProfileRepositoryImpl built from the injected StoreProfileDao and FileUploadRepository.
 */
package com.example.rubikalikepro.features.store.di

import com.example.rubikalikepro.core.data.upload.FileUploadRepository
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao
import com.example.rubikalikepro.features.store.data.repository.StoreProfileRepositoryImpl
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StoreProfileModule {

    @Provides
    @Singleton
    fun provideStoreProfileRepository(
        dao: StoreProfileDao,
        fileUploadRepository: FileUploadRepository
    ): StoreProfileRepository {
        return StoreProfileRepositoryImpl(
            dao = dao,
            fileUploadRepository = fileUploadRepository
        )
    }
}
