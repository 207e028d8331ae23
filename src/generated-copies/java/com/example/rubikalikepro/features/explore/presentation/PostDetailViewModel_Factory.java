/*
 * Creates PostDetailViewModel objects from an ExploreRepository provider and a SavedStateHandle
 * provider; get queries each once per call and passes both to newInstance, returning a new view
 * model every time.
 */
package com.example.rubikalikepro.features.explore.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostDetailViewModel_Factory(Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Order matters: repository first, then the saved state handle, matching the constructor.
    return newInstance(exploreRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostDetailViewModel_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostDetailViewModel_Factory(exploreRepositoryProvider, savedStateHandleProvider);
  }

  public static PostDetailViewModel newInstance(ExploreRepository exploreRepository,
      SavedStateHandle savedStateHandle) {
    // Direct construction from supplied values, bypassing the providers; both arguments go
    // straight to the constructor.
    return new PostDetailViewModel(exploreRepository, savedStateHandle);
  }
}
