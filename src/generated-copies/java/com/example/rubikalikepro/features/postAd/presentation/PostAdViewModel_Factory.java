/*
 * Builds a PostAdViewModel for Dagger from two dependencies. Each get call takes an AdRepository
 * and a RewardEngine from their providers and passes them to the constructor in that order. The
 * factory keeps no instance, so each call makes a new view model.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostAdViewModel_Factory implements Factory<PostAdViewModel> {
  /**
   * Asked once per get, before the reward engine provider.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  /**
   * Asked once per get, after the repository provider. Its scope decides whether the engine is
   * shared.
   */
  private final Provider<RewardEngine> rewardEngineProvider;

  public PostAdViewModel_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<RewardEngine> rewardEngineProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.rewardEngineProvider = rewardEngineProvider;
  }

  @Override
  public PostAdViewModel get() {
    // Java evaluates the arguments left to right, so the repository is always obtained before the
    // engine; if its provider throws, the engine is never requested.
    return newInstance(adRepositoryProvider.get(), rewardEngineProvider.get());
  }

  public static PostAdViewModel_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<RewardEngine> rewardEngineProvider) {
    return new PostAdViewModel_Factory(adRepositoryProvider, rewardEngineProvider);
  }

  public static PostAdViewModel newInstance(AdRepository adRepository,
      RewardEngine rewardEngine) {
    // Argument order must match the PostAdViewModel constructor: repository first, then engine.
    return new PostAdViewModel(adRepository, rewardEngine);
  }
}
