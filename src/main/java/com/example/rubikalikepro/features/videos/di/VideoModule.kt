/*
 * Hilt module in ViewModelComponent that binds VideoRepositoryImpl as VideoRepository.
 * @ViewModelScoped keeps one instance per ViewModel, shared by everything injected into that
 * ViewModel's graph.
 */
package com.example.rubikalikepro.features.videos.di

import com.example.rubikalikepro.features.videos.data.repository.VideoRepositoryImpl
import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class VideoModule {

    @Binds
    @ViewModelScoped
    abstract fun bindVideoRepository(impl: VideoRepositoryImpl): VideoRepository
}
