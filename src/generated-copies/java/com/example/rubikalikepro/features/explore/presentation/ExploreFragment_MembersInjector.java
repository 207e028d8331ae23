/*
 * Fills injectable fields of an existing ExploreFragment: injectMembers takes a RewardEngine from
 * the provider and hands it to injectRewardEngine, which writes it into the fragment.
 */
package com.example.rubikalikepro.features.explore.presentation;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<RewardEngine> rewardEngineProvider;

  public ExploreFragment_MembersInjector(Provider<RewardEngine> rewardEngineProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<RewardEngine> rewardEngineProvider) {
    return new ExploreFragment_MembersInjector(rewardEngineProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    injectRewardEngine(instance, rewardEngineProvider.get());
  }

  public static void injectRewardEngine(ExploreFragment instance, RewardEngine rewardEngine) {
    // Writes the field directly, so it cannot be private; the fragment has no engine until this
    // has run.
    instance.rewardEngine = rewardEngine;
  }
}
