/*
 * Assembles a RoutingRepository from three inputs: a Context, the DirectionsApiService and an API
 * key String. get() resolves the three providers and hands the values to
 * RoutingModule.provideRoutingRepository. The static provideRoutingRepository skips the providers
 * for callers that already hold the values. This factory keeps no instance, so every get() builds
 * through the module again.
 */
package com.example.rubikalikepro.di;

import android.content.Context;

import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService;
import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutingModule_ProvideRoutingRepositoryFactory implements Factory<RoutingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectionsApiService> apiServiceProvider;

  /**
   * Unqualified String binding. Any String the graph provides is passed as the key.
   */
  private final Provider<String> apiKeyProvider;

  public RoutingModule_ProvideRoutingRepositoryFactory(Provider<Context> contextProvider,
      Provider<DirectionsApiService> apiServiceProvider, Provider<String> apiKeyProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public RoutingRepository get() {
    // Java evaluates arguments left to right, so the Context provider runs first and the key
    // provider last.
    return provideRoutingRepository(contextProvider.get(), apiServiceProvider.get(), apiKeyProvider.get());
  }

  public static RoutingModule_ProvideRoutingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DirectionsApiService> apiServiceProvider,
      Provider<String> apiKeyProvider) {
    return new RoutingModule_ProvideRoutingRepositoryFactory(contextProvider, apiServiceProvider, apiKeyProvider);
  }

  public static RoutingRepository provideRoutingRepository(Context context,
      DirectionsApiService apiService, String apiKey) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideRoutingRepository(context, apiService, apiKey));
  }
}
