/*
 * Builds an AdSearchViewModel for Dagger. Each get call takes an AdRepository from the stored
 * provider and passes it to the constructor. The factory caches nothing, so each call yields a new
 * view model.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdSearchViewModel_Factory implements Factory<AdSearchViewModel> {
  /**
   * Read once per get. It may return a shared or a new repository, depending on scope.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  public AdSearchViewModel_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public AdSearchViewModel get() {
    return newInstance(adRepositoryProvider.get());
  }

  public static AdSearchViewModel_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new AdSearchViewModel_Factory(adRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold an AdRepository.
   */
  public static AdSearchViewModel newInstance(AdRepository adRepository) {
    return new AdSearchViewModel(adRepository);
  }
}
