package com.example.rubikalikepro.features.explore.presentation.submissions;

import dagger.internal.Factory;

/**
 * Presents the KeyModule marker for ReportSubmissionViewModel as a Factory of Boolean. create
 * hands out one shared instance, which is created lazily.
 */
public final class ReportSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, on first access through create, because class
     * initialization runs only once per class.
     */
    private static final ReportSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
