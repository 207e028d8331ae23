/*
 * Creates StoreViewModel objects for Dagger. get() takes a RewardEngine from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.example.rubikalikepro.features.store.presentation;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<RewardEngine> rewardEngineProvider;

  public StoreViewModel_Factory(Provider<RewardEngine> rewardEngineProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
  }

  @Override
  public StoreViewModel get() {
    // A new view model is built on each call, and the provider is asked for the engine every time.
    return newInstance(rewardEngineProvider.get());
  }

  public static StoreViewModel_Factory create(Provider<RewardEngine> rewardEngineProvider) {
    return new StoreViewModel_Factory(rewardEngineProvider);
  }

  public static StoreViewModel newInstance(RewardEngine rewardEngine) {
    return new StoreViewModel(rewardEngine);
  }
}
