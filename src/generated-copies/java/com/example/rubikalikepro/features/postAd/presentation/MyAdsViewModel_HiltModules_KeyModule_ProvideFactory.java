/*
 * Supplies the constant true from MyAdsViewModel_HiltModules.KeyModule as a Dagger Factory. Every
 * create call shares a single stateless instance.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import dagger.internal.Factory;

public final class MyAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initialises on this first access, building the instance once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAdsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the singleton so it is created on first use, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final MyAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
