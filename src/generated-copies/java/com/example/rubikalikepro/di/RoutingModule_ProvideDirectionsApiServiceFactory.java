/*
 * Supplies DirectionsApiService to a Dagger graph by calling the RoutingModule singleton. The
 * binding takes no inputs, so one shared factory instance serves every create() call.
 */
package com.example.rubikalikepro.di;

import com.example.rubikalikepro.features.routing.data.remote.api.DirectionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutingModule_ProvideDirectionsApiServiceFactory implements Factory<DirectionsApiService> {
  @Override
  public DirectionsApiService get() {
    return provideDirectionsApiService();
  }

  public static RoutingModule_ProvideDirectionsApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirectionsApiService provideDirectionsApiService() {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideDirectionsApiService());
  }

  /**
   * The holder class builds the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final RoutingModule_ProvideDirectionsApiServiceFactory INSTANCE = new RoutingModule_ProvideDirectionsApiServiceFactory();
  }
}
