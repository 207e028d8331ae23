/*
 * Builds RewardEngine objects for Dagger around a WalletRepository, which is taken from the stored
 * provider on each get() call.
 */
package com.example.rubikalikepro.features.wallet.domain.engine;

import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardEngine_Factory implements Factory<RewardEngine> {
  private final Provider<WalletRepository> repositoryProvider;

  public RewardEngine_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardEngine get() {
    // Nothing is cached here, so each call constructs a separate engine. Any sharing of one engine
    // would have to come from a scope around this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RewardEngine_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new RewardEngine_Factory(repositoryProvider);
  }

  public static RewardEngine newInstance(WalletRepository repository) {
    return new RewardEngine(repository);
  }
}
