/*
 * Supplies ExploreRepositoryImpl objects to Dagger: get calls newInstance, which builds a new
 * repository with the no-argument constructor on every call.
 */
package com.example.rubikalikepro.features.explore.data.repository;

import dagger.internal.Factory;

public final class ExploreRepositoryImpl_Factory implements Factory<ExploreRepositoryImpl> {
  @Override
  public ExploreRepositoryImpl get() {
    return newInstance();
  }

  public static ExploreRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreRepositoryImpl newInstance() {
    return new ExploreRepositoryImpl();
  }

  /**
   * Holds the one shared factory, created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExploreRepositoryImpl_Factory INSTANCE = new ExploreRepositoryImpl_Factory();
  }
}
