/*
 * Fills the rewardEngine field of an existing VideoPlayerFragment instead of constructing one.
 * injectMembers takes a RewardEngine from the provider and writes it straight into the instance.
 */
package com.example.rubikalikepro.features.videos.presentation.player;

import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<RewardEngine> rewardEngineProvider;

  public VideoPlayerFragment_MembersInjector(Provider<RewardEngine> rewardEngineProvider) {
    this.rewardEngineProvider = rewardEngineProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<RewardEngine> rewardEngineProvider) {
    return new VideoPlayerFragment_MembersInjector(rewardEngineProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    injectRewardEngine(instance, rewardEngineProvider.get());
  }

  /**
   * Assigns the field directly, so rewardEngine cannot be private in VideoPlayerFragment. The
   * fragment's rewardEngine field holds no injected value until this has run.
   */
  public static void injectRewardEngine(VideoPlayerFragment instance, RewardEngine rewardEngine) {
    instance.rewardEngine = rewardEngine;
  }
}
