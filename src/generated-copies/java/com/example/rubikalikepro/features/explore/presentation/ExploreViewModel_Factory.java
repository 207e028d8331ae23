/*
 * Creates ExploreViewModel objects from an ExploreRepository provider; get asks the provider once
 * per call and passes the result to newInstance, so every call yields a new view model.
 */
package com.example.rubikalikepro.features.explore.presentation;

import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public ExploreViewModel_Factory(Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    return newInstance(exploreRepositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new ExploreViewModel_Factory(exploreRepositoryProvider);
  }

  /**
   * Static path for building the view model with a repository already in hand, bypassing the
   * provider.
   */
  public static ExploreViewModel newInstance(ExploreRepository exploreRepository) {
    return new ExploreViewModel(exploreRepository);
  }
}
