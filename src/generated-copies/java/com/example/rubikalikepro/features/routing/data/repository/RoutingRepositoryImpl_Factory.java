/*
 * Builds RoutingRepositoryImpl objects for Dagger. The factory holds three providers. On each
 * get() it pulls a Context, a DirectionsApiService and a String from them and passes them to
 * newInstance, which calls the constructor in that same order.
 */
package com.example.rubikalikepro.features.routing.data.repository;

import android.content.Context;

import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutingRepositoryImpl_Factory implements Factory<RoutingRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectionsApiService> directionsApiServiceProvider;

  private final Provider<String> apiKeyProvider;

  public RoutingRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DirectionsApiService> directionsApiServiceProvider,
      Provider<String> apiKeyProvider) {
    this.contextProvider = contextProvider;
    this.directionsApiServiceProvider = directionsApiServiceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public RoutingRepositoryImpl get() {
    // Each provider is asked again on every call, so whether two repositories share a context,
    // service or key depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), directionsApiServiceProvider.get(), apiKeyProvider.get());
  }

  public static RoutingRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DirectionsApiService> directionsApiServiceProvider,
      Provider<String> apiKeyProvider) {
    return new RoutingRepositoryImpl_Factory(contextProvider, directionsApiServiceProvider, apiKeyProvider);
  }

  /**
   * Static, so code that already holds the three values can build the repository without any
   * providers; the argument order must match the constructor's.
   */
  public static RoutingRepositoryImpl newInstance(Context context,
      DirectionsApiService directionsApiService, String apiKey) {
    return new RoutingRepositoryImpl(context, directionsApiService, apiKey);
  }
}
