/*
 * Supplies PrivacySettingsViewModel's key-module entry as a Dagger factory. Both get() and
 * provide() delegate to KeyModule.provide(), which returns true.
 */
package com.example.rubikalikepro.features.settings;

import dagger.internal.Factory;

public final class PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the one shared factory until create() first reads INSTANCE, and
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
