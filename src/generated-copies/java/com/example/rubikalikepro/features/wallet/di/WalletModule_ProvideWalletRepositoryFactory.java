/*
 * Produces the WalletRepository binding by obtaining both a local and a remote wallet repository
 * and handing them to WalletModule.provideWalletRepository. get() pulls one instance from each
 * provider, then the static helper calls the module's INSTANCE and rejects a null result. Code
 * that asks Dagger for WalletRepository therefore gets whatever that module method returns.
 */
package com.example.rubikalikepro.features.wallet.di;

import com.example.rubikalikepro.features.wallet.data.repository.LocalWalletRepository;
import com.example.rubikalikepro.features.wallet.data.repository.RemoteWalletRepository;
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<LocalWalletRepository> localRepositoryProvider;

  private final Provider<RemoteWalletRepository> remoteRepositoryProvider;

  public WalletModule_ProvideWalletRepositoryFactory(
      Provider<LocalWalletRepository> localRepositoryProvider,
      Provider<RemoteWalletRepository> remoteRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public WalletRepository get() {
    // Both providers are asked on every call, before the module method runs, even if that method
    // uses only one of the two repositories.
    return provideWalletRepository(localRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static WalletModule_ProvideWalletRepositoryFactory create(
      Provider<LocalWalletRepository> localRepositoryProvider,
      Provider<RemoteWalletRepository> remoteRepositoryProvider) {
    return new WalletModule_ProvideWalletRepositoryFactory(localRepositoryProvider, remoteRepositoryProvider);
  }

  public static WalletRepository provideWalletRepository(LocalWalletRepository localRepository,
      RemoteWalletRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideWalletRepository(localRepository, remoteRepository));
  }
}
