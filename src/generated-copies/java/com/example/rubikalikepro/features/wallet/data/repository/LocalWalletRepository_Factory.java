/*
 * Builds LocalWalletRepository objects for Dagger, each wrapping the WalletLocalStore the stored
 * provider yields when get() runs.
 */
package com.example.rubikalikepro.features.wallet.data.repository;

import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWalletRepository_Factory implements Factory<LocalWalletRepository> {
  private final Provider<WalletLocalStore> storeProvider;

  public LocalWalletRepository_Factory(Provider<WalletLocalStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LocalWalletRepository get() {
    // Each call yields a new repository. Whether two repositories share one store depends on the
    // provider passed in.
    return newInstance(storeProvider.get());
  }

  public static LocalWalletRepository_Factory create(Provider<WalletLocalStore> storeProvider) {
    return new LocalWalletRepository_Factory(storeProvider);
  }

  public static LocalWalletRepository newInstance(WalletLocalStore store) {
    return new LocalWalletRepository(store);
  }
}
