/*
 * Supplies RemoteExploreRepository objects to Dagger: get calls newInstance, which builds a new
 * repository with the no-argument constructor on every call.
 */
package com.example.rubikalikepro.features.explore.data.remote;

import dagger.internal.Factory;

public final class RemoteExploreRepository_Factory implements Factory<RemoteExploreRepository> {
  @Override
  public RemoteExploreRepository get() {
    return newInstance();
  }

  public static RemoteExploreRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteExploreRepository newInstance() {
    return new RemoteExploreRepository();
  }

  /**
   * Holds the one shared factory, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final RemoteExploreRepository_Factory INSTANCE = new RemoteExploreRepository_Factory();
  }
}
