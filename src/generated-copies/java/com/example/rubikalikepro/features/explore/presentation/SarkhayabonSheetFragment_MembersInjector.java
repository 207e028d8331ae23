/*
 * Fills the rewardEngine field of an existing SarkhayabonSheetFragment: injectMembers gets a
 * RewardEngine from the provider and passes it to injectRewardEngine, which assigns it.
 */
package com.example.rubikalikepro.features.explore.presentation;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SarkhayabonSheetFragment_MembersInjector implements MembersInjector<SarkhayabonSheetFragment> {
  private final Provider<RewardEngine> rewardEngineProvider;

  public SarkhayabonSheetFragment_MembersInjector(Provider<RewardEngine> rewardEngineProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
  }

  public static MembersInjector<SarkhayabonSheetFragment> create(
      Provider<RewardEngine> rewardEngineProvider) {
    return new SarkhayabonSheetFragment_MembersInjector(rewardEngineProvider);
  }

  @Override
  public void injectMembers(SarkhayabonSheetFragment instance) {
    // The provider is asked again on every injectMembers call, so injecting the same fragment
    // twice replaces its engine with whatever the provider returns then.
    injectRewardEngine(instance, rewardEngineProvider.get());
  }

  public static void injectRewardEngine(SarkhayabonSheetFragment instance,
      RewardEngine rewardEngine) {
    instance.rewardEngine = rewardEngine;
  }
}
