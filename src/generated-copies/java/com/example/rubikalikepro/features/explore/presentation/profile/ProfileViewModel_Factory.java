/*
 * Builds ProfileViewModel objects for Dagger. The factory keeps one provider for the interaction
 * store, and each get call takes a store from it and passes it through newInstance to the
 * constructor.
 */
package com.example.rubikalikepro.features.explore.presentation.profile;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  public ProfileViewModel_Factory(Provider<ExploreInteractionStore> interactionStoreProvider) {
    this.interactionStoreProvider = interactionStoreProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call constructs a new view model, whatever scope the provider gives the store.
    return newInstance(interactionStoreProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    return new ProfileViewModel_Factory(interactionStoreProvider);
  }

  /**
   * This static path lets callers that already hold a store skip the provider.
   */
  public static ProfileViewModel newInstance(ExploreInteractionStore interactionStore) {
    return new ProfileViewModel(interactionStore);
  }
}
