/*
 * Supplies the constant true that KeyModule contributes for RecruitmentViewModel; the factory
 * holds no state, so create() hands out one shared instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation;

import dagger.internal.Factory;

public final class RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecruitmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, on first access from create(), so the instance is
     * built lazily.
     */
    private static final RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecruitmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
