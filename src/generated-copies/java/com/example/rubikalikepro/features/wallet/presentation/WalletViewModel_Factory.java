/*
 * Builds WalletViewModel objects for Dagger from two dependencies, a RewardEngine and a
 * WalletRepository, each fetched from its own provider when get() runs. The static newInstance
 * passes them to the constructor in that order, engine first.
 */
package com.example.rubikalikepro.features.wallet.presentation;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;
import com.example.rubikalikepro.features.wallet.domain.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<RewardEngine> rewardEngineProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(Provider<RewardEngine> rewardEngineProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The engine's provider is asked before the repository's. Because RewardEngine is itself built
    // around a WalletRepository, the view model's repository may or may not be the same object as
    // the engine's, depending on scoping.
    return newInstance(rewardEngineProvider.get(), walletRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<RewardEngine> rewardEngineProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(rewardEngineProvider, walletRepositoryProvider);
  }

  public static WalletViewModel newInstance(RewardEngine rewardEngine,
      WalletRepository walletRepository) {
    return new WalletViewModel(rewardEngine, walletRepository);
  }
}
