/*
 * Hands KeyModule's flag to the graph as a Boolean; since the factory is stateless, create()
 * returns one shared instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch;

import dagger.internal.Factory;

public final class JobSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide() for Factory<Boolean>.
    return provide();
  }

  public static JobSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily on the first create() call, building INSTANCE once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final JobSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
