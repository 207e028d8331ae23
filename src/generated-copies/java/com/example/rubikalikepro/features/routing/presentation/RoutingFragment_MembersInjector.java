/*
 * Fills the mapProvider field of a RoutingFragment. injectMembers takes a MapProvider from the
 * held provider and hands it to the static injectMapProvider, which assigns the field directly.
 */
package com.example.rubikalikepro.features.routing.presentation;

import com.example.rubikalikepro.features.routing.domain.provider.MapProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutingFragment_MembersInjector implements MembersInjector<RoutingFragment> {
  private final Provider<MapProvider> mapProvider;

  public RoutingFragment_MembersInjector(Provider<MapProvider> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static MembersInjector<RoutingFragment> create(Provider<MapProvider> mapProvider) {
    return new RoutingFragment_MembersInjector(mapProvider);
  }

  @Override
  public void injectMembers(RoutingFragment instance) {
    // The provider is read once per injection, so injecting two fragments asks it twice.
    injectMapProvider(instance, mapProvider.get());
  }

  public static void injectMapProvider(RoutingFragment instance, MapProvider mapProvider) {
    // Assigns the field directly rather than through a setter, so that field in RoutingFragment
    // must stay visible to this package.
    instance.mapProvider = mapProvider;
  }
}
