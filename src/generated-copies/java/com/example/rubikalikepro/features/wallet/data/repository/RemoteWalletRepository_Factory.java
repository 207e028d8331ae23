/*
 * Builds RemoteWalletRepository objects for Dagger from a WalletLocalStore, so the remote
 * repository is also constructed around a local store.
 */
package com.example.rubikalikepro.features.wallet.data.repository;

import com.example.rubikalikepro.features.wallet.data.local.WalletLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteWalletRepository_Factory implements Factory<RemoteWalletRepository> {
  private final Provider<WalletLocalStore> localStoreProvider;

  public RemoteWalletRepository_Factory(Provider<WalletLocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public RemoteWalletRepository get() {
    // The store is fetched from the provider on each call, and a new repository is constructed
    // around it.
    return newInstance(localStoreProvider.get());
  }

  public static RemoteWalletRepository_Factory create(
      Provider<WalletLocalStore> localStoreProvider) {
    return new RemoteWalletRepository_Factory(localStoreProvider);
  }

  public static RemoteWalletRepository newInstance(WalletLocalStore localStore) {
    return new RemoteWalletRepository(localStore);
  }
}
