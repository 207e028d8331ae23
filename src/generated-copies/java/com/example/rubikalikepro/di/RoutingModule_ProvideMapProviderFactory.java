/*
 * Builds a MapProvider on demand by taking a Context from the injected provider and passing it to
 * RoutingModule.provideMapProvider. Nothing is cached, so each get() goes back to the module.
 */
package com.example.rubikalikepro.di;

import android.content.Context;

import com.example.rubikalikepro.features.routing.domain.provider.MapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoutingModule_ProvideMapProviderFactory implements Factory<MapProvider> {
  private final Provider<Context> contextProvider;

  public RoutingModule_ProvideMapProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapProvider get() {
    // The Context is resolved at get() time, not when the factory is built.
    return provideMapProvider(contextProvider.get());
  }

  public static RoutingModule_ProvideMapProviderFactory create(Provider<Context> contextProvider) {
    return new RoutingModule_ProvideMapProviderFactory(contextProvider);
  }

  public static MapProvider provideMapProvider(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideMapProvider(context));
  }
}
