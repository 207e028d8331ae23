/*
 * Builds GoogleMapProviderImpl for the Dagger graph: the factory keeps a Context provider, and
 * each get() fetches a Context and passes it to the constructor.
 */
package com.example.rubikalikepro.features.routing.data.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapProviderImpl_Factory implements Factory<GoogleMapProviderImpl> {
  private final Provider<Context> contextProvider;

  public GoogleMapProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider is queried on every call, so each get() returns a new GoogleMapProviderImpl built
   * with whatever Context the binding supplies.
   */
  @Override
  public GoogleMapProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleMapProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new GoogleMapProviderImpl_Factory(contextProvider);
  }

  /**
   * Static, so callers that already have a Context can skip the provider.
   */
  public static GoogleMapProviderImpl newInstance(Context context) {
    return new GoogleMapProviderImpl(context);
  }
}
