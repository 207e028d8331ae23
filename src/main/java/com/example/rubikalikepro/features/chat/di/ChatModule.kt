/*
 * Tells Hilt to supply ChatRepositoryImpl wherever ChatRepository is requested, sharing a single
 * instance across the application.
 */
package com.example.rubikalikepro.features.chat.di

import com.example.rubikalikepro.features.chat.data.repository.ChatRepository
import com.example.rubikalikepro.features.chat.data.repository.ChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatModule {

    /**
     * Dagger generates this binding from the parameter type, so ChatRepositoryImpl must itself be
     * injectable.
     */
    @Binds
    @Singleton
    abstract fun bindChatRepository(
        chatRepositoryImpl: ChatRepositoryImpl
    ): ChatRepository
}
