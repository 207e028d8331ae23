/*
 * Dagger factory for the key-module entry: get() boxes the true from KeyModule.provide.
 */
package com.example.rubikalikepro.features.store.presentation;

import dagger.internal.Factory;

public final class StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder only on the first create() call. That yields one lazily built,
   * stateless instance shared by all callers.
   */
  private static final class InstanceHolder {
    private static final StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
