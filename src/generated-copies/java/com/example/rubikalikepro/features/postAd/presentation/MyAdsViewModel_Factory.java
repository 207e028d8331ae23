/*
 * Builds a MyAdsViewModel for Dagger. Each get call pulls an AdRepository from the stored provider
 * and passes it to the constructor. No instance is cached, so every call creates a new view model.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdsViewModel_Factory implements Factory<MyAdsViewModel> {
  /**
   * Read on every get. The binding's scope decides whether the repository is shared.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  public MyAdsViewModel_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public MyAdsViewModel get() {
    return newInstance(adRepositoryProvider.get());
  }

  public static MyAdsViewModel_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new MyAdsViewModel_Factory(adRepositoryProvider);
  }

  /**
   * Static path for callers that already have an AdRepository.
   */
  public static MyAdsViewModel newInstance(AdRepository adRepository) {
    return new MyAdsViewModel(adRepository);
  }
}
