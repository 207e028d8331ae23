/*
 * Builds a HomeViewModel for Dagger. Each get call pulls a RewardEngine from the stored provider
 * and passes it to the constructor. Nothing is cached here, so every call makes a new view model.
 */
package com.example.rubikalikepro.features.home.presentation;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * This provider is asked again on every get. Whether calls share one RewardEngine depends on how
   * that binding is scoped.
   */
  private final Provider<RewardEngine> rewardEngineProvider;

  public HomeViewModel_Factory(Provider<RewardEngine> rewardEngineProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(rewardEngineProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<RewardEngine> rewardEngineProvider) {
    return new HomeViewModel_Factory(rewardEngineProvider);
  }

  public static HomeViewModel newInstance(RewardEngine rewardEngine) {
    return new HomeViewModel(rewardEngine);
  }
}
