/*
 * Supplies RoutingViewModel's key-module entry as a Dagger factory. get() and provide() both
 * delegate to KeyModule.provide(), which always returns true.
 */
package com.example.rubikalikepro.features.routing.presentation;

import dagger.internal.Factory;

public final class RoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoutingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoutingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared factory until create() first reads
   * INSTANCE, and class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final RoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
