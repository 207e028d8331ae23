/*
 * Builds an AdRepositoryImpl for Dagger. Each get call fetches an AdApiService from the stored
 * provider and hands it to the constructor. No instance is kept, so every call creates a new
 * repository.
 */
package com.example.rubikalikepro.features.postAd.data.repository;

import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepositoryImpl_Factory implements Factory<AdRepositoryImpl> {
  /**
   * This provider is queried on every get. Whether the same AdApiService is reused depends on how
   * it is scoped.
   */
  private final Provider<AdApiService> apiServiceProvider;

  public AdRepositoryImpl_Factory(Provider<AdApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AdRepositoryImpl_Factory create(Provider<AdApiService> apiServiceProvider) {
    return new AdRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already have an AdApiService and need no provider.
   */
  public static AdRepositoryImpl newInstance(AdApiService apiService) {
    return new AdRepositoryImpl(apiService);
  }
}
