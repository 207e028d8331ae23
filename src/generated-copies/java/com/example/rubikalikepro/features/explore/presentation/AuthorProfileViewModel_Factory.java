/*
 * Creates AuthorProfileViewModel objects for Dagger from three providers: the explore repository,
 * the interaction store and the SavedStateHandle. get pulls one value from each provider per call
 * and hands them to newInstance, so every call yields a new view model. newInstance can also be
 * called directly when the three values are already available.
 */
package com.example.rubikalikepro.features.explore.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorProfileViewModel_Factory implements Factory<AuthorProfileViewModel> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthorProfileViewModel_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.interactionStoreProvider = interactionStoreProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthorProfileViewModel get() {
    // Providers are queried and passed in the order the view model constructor takes them:
    // repository, interaction store, saved state handle.
    return newInstance(exploreRepositoryProvider.get(), interactionStoreProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthorProfileViewModel_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthorProfileViewModel_Factory(exploreRepositoryProvider, interactionStoreProvider, savedStateHandleProvider);
  }

  public static AuthorProfileViewModel newInstance(ExploreRepository exploreRepository,
      ExploreInteractionStore interactionStore, SavedStateHandle savedStateHandle) {
    // Direct construction path: callers must supply all three values themselves, with no provider
    // involved.
    return new AuthorProfileViewModel(exploreRepository, interactionStore, savedStateHandle);
  }
}
