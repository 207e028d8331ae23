/*
 * Builds PageSubmissionViewModel objects for Dagger from three providers: a SavedStateHandle, the
 * explore repository and the interaction store. get takes one value from each and passes them
 * through newInstance to the constructor. create wraps the providers in a new factory.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

import androidx.lifecycle.SavedStateHandle;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageSubmissionViewModel_Factory implements Factory<PageSubmissionViewModel> {
  /**
   * Supplies the SavedStateHandle that is handed to the view model when it is constructed.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExploreRepository> repositoryProvider;

  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  public PageSubmissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExploreRepository> repositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactionStoreProvider = interactionStoreProvider;
  }

  @Override
  public PageSubmissionViewModel get() {
    // Pulls the three values in constructor order: saved state, then repository, then store. If
    // any provider throws, no view model is created. Each call builds a fresh instance.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), interactionStoreProvider.get());
  }

  public static PageSubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExploreRepository> repositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    return new PageSubmissionViewModel_Factory(savedStateHandleProvider, repositoryProvider, interactionStoreProvider);
  }

  public static PageSubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      ExploreRepository repository, ExploreInteractionStore interactionStore) {
    // The three parameter types are distinct, so a mismatch with the constructor shows up when
    // compiling rather than at run time.
    return new PageSubmissionViewModel(savedStateHandle, repository, interactionStore);
  }
}
