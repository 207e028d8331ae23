/*
 * Dagger factory for KeyModule's boolean map entry. get() boxes the value from the static provide
 * method, which forwards to PersonalProfileEditViewModel_HiltModules.KeyModule.provide and so
 * yields true.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import dagger.internal.Factory;

public final class PersonalProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily by the holder class's static initializer on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalProfileEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PersonalProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
