/*
 * Gets an AdApiService from the AdModule singleton for Dagger. Each get call takes a Retrofit from
 * the provider, asks AdModule.INSTANCE to build the service, and rejects a null result.
 */
package com.example.rubikalikepro.features.postAd.di;

import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdModule_ProvideAdApiServiceFactory implements Factory<AdApiService> {
  /**
   * Read once per get. The Retrofit it yields is the only input to the service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AdModule_ProvideAdApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdApiService get() {
    return provideAdApiService(retrofitProvider.get());
  }

  public static AdModule_ProvideAdApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdModule_ProvideAdApiServiceFactory(retrofitProvider);
  }

  public static AdApiService provideAdApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdApiService(retrofit));
  }
}
