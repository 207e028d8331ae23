/*
 * Creates PostPageViewModel objects from three providers: the interaction store, the reward engine
 * and the SavedStateHandle. Unlike PostDetailViewModel it takes no ExploreRepository. get pulls
 * one value from each provider per call and passes them to newInstance, so each call yields a new
 * view model.
 */
package com.example.rubikalikepro.features.explore.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPageViewModel_Factory implements Factory<PostPageViewModel> {
  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  private final Provider<RewardEngine> rewardEngineProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostPageViewModel_Factory(Provider<ExploreInteractionStore> interactionStoreProvider,
      Provider<RewardEngine> rewardEngineProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.interactionStoreProvider = interactionStoreProvider;
    this.rewardEngineProvider = rewardEngineProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostPageViewModel get() {
    // Arguments go in as interaction store, reward engine, saved state handle, the order the
    // constructor expects.
    return newInstance(interactionStoreProvider.get(), rewardEngineProvider.get(), savedStateHandleProvider.get());
  }

  public static PostPageViewModel_Factory create(
      Provider<ExploreInteractionStore> interactionStoreProvider,
      Provider<RewardEngine> rewardEngineProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostPageViewModel_Factory(interactionStoreProvider, rewardEngineProvider, savedStateHandleProvider);
  }

  public static PostPageViewModel newInstance(ExploreInteractionStore interactionStore,
      RewardEngine rewardEngine, SavedStateHandle savedStateHandle) {
    // Direct construction path for callers that already hold all three values.
    return new PostPageViewModel(interactionStore, rewardEngine, savedStateHandle);
  }
}
