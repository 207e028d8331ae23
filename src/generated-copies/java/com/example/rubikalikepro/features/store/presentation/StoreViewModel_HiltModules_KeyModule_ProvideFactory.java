/*
 * Dagger factory for the key-module entry: get() boxes the true from KeyModule.provide.
 */
package com.example.rubikalikepro.features.store.presentation;

import dagger.internal.Factory;

public final class StoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call, giving one lazily built instance shared by every
   * caller.
   */
  private static final class InstanceHolder {
    private static final StoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
