/*
 * Exposes the constant true from AdSearchViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Every create call returns the same stateless instance.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import dagger.internal.Factory;

public final class AdSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Accessing the holder starts its class initialisation, so the instance is built on first use
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the lazily built singleton apart from the outer class.
   */
  private static final class InstanceHolder {
    private static final AdSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
