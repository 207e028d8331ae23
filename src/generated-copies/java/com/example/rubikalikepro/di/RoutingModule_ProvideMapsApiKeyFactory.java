/*
 * Resolves the maps API key String from a Context by delegating to
 * RoutingModule.provideMapsApiKey, and rejects a null result.
 */
package com.example.rubikalikepro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutingModule_ProvideMapsApiKeyFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public RoutingModule_ProvideMapsApiKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call obtains a fresh Context and asks the module again; the key is not stored.
    return provideMapsApiKey(contextProvider.get());
  }

  public static RoutingModule_ProvideMapsApiKeyFactory create(Provider<Context> contextProvider) {
    return new RoutingModule_ProvideMapsApiKeyFactory(contextProvider);
  }

  public static String provideMapsApiKey(Context context) {
    // Can be called directly when a Context is already at hand.
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideMapsApiKey(context));
  }
}
