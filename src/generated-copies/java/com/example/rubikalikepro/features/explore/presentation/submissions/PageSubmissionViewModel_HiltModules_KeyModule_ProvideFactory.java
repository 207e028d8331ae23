package com.example.rubikalikepro.features.explore.presentation.submissions;

import dagger.internal.Factory;

/**
 * Exposes the KeyModule marker for PageSubmissionViewModel as a Factory of Boolean. Every call to
 * create returns the same shared instance.
 */
public final class PageSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PageSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PageSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when create first touches the holder. Class initialization rules make this happen
     * once, with no explicit locking.
     */
    private static final PageSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
