/*
 * Gets an AdRepository from the AdModule singleton for Dagger. Each get call pulls an AdApiService
 * from the provider and passes it to AdModule.INSTANCE.provideAdRepository. A null result is
 * turned into an exception, so callers always get a non-null repository.
 */
package com.example.rubikalikepro.features.postAd.di;

import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService;
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvideAdRepositoryFactory implements Factory<AdRepository> {
  /**
   * Asked on every get. The repository's sharing therefore follows this service binding and the
   * module method's own behaviour.
   */
  private final Provider<AdApiService> apiServiceProvider;

  public AdModule_ProvideAdRepositoryFactory(Provider<AdApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdRepository get() {
    return provideAdRepository(apiServiceProvider.get());
  }

  public static AdModule_ProvideAdRepositoryFactory create(
      Provider<AdApiService> apiServiceProvider) {
    return new AdModule_ProvideAdRepositoryFactory(apiServiceProvider);
  }

  public static AdRepository provideAdRepository(AdApiService apiService) {
    // A null from the module throws right away, so no null AdRepository reaches the view models
    // that depend on it.
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdRepository(apiService));
  }
}
