/*
 * Creates RoutingViewModel objects for Dagger from three providers: a RoutingRepository, a
 * RewardEngine and a Context. get() resolves all three on every call and forwards them to
 * newInstance. newInstance calls the constructor with the repository first, the reward engine
 * second and the context last.
 */
package com.example.rubikalikepro.features.routing.presentation;

import android.content.Context;

import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository;
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutingViewModel_Factory implements Factory<RoutingViewModel> {
  private final Provider<RoutingRepository> routingRepositoryProvider;

  private final Provider<RewardEngine> rewardEngineProvider;

  private final Provider<Context> contextProvider;

  public RoutingViewModel_Factory(Provider<RoutingRepository> routingRepositoryProvider,
      Provider<RewardEngine> rewardEngineProvider, Provider<Context> contextProvider) {
    this.routingRepositoryProvider = routingRepositoryProvider;
    this.rewardEngineProvider = rewardEngineProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoutingViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, and one
    // that throws stops construction before the later providers run.
    return newInstance(routingRepositoryProvider.get(), rewardEngineProvider.get(), contextProvider.get());
  }

  public static RoutingViewModel_Factory create(
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<RewardEngine> rewardEngineProvider, Provider<Context> contextProvider) {
    return new RoutingViewModel_Factory(routingRepositoryProvider, rewardEngineProvider, contextProvider);
  }

  /**
   * Static entry point that bypasses the providers when the repository, engine and context are
   * already in hand.
   */
  public static RoutingViewModel newInstance(RoutingRepository routingRepository,
      RewardEngine rewardEngine, Context context) {
    return new RoutingViewModel(routingRepository, rewardEngine, context);
  }
}
