/*
 * Exposes KeyModule's entry for JobAdRequestViewModel as a Dagger factory. Both the instance get()
 * and the static provide() delegate to KeyModule.provide(), so both yield true.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer;

import dagger.internal.Factory;

public final class JobAdRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobAdRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, created once when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobAdRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final JobAdRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobAdRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
