/*
 * Supplies KeyModule's flag to the graph as a Boolean; the factory holds no state, so create()
 * always returns one shared instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide;

import dagger.internal.Factory;

public final class InterviewGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() to fit Factory<Boolean>.
    return provide();
  }

  public static InterviewGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterviewGuideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built once, lazily,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InterviewGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterviewGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
