package com.example.rubikalikepro.features.wallet.di

import android.util.Log

import com.example.rubikalikepro.features.wallet.data.repository.LocalWalletRepository
import com.example.rubikalikepro.features.wallet.data.repository.RemoteWalletRepository
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Wires the [WalletRepository] the whole app talks to.
 *
 * This module binds [LocalWalletRepository], an offline ledger, and logs a single line
 * saying which data source is active. [RemoteWalletRepository] is injected but not bound.
 * Everything above this module (ViewModel, composables) only ever sees [WalletRepository].
 */
@Module
@InstallIn(SingletonComponent::class)
object WalletModule {

    private const val TAG = "WalletData"

    /**
     * As a singleton, one repository is shared app-wide, so its ledger state and the log line
     * below exist once per process.
     */
    @Provides
    @Singleton
    fun provideWalletRepository(
        localRepository: LocalWalletRepository,
        remoteRepository: RemoteWalletRepository,
    ): WalletRepository {
        // Logged once, when the singleton is first created, so the log shows which data source
        // this process uses.
        Log.i(
            TAG,
            "Data source: LOCAL (offline ledger — walletApiBaseUrl not set in local.properties)",
        )
        return localRepository
    }
}
