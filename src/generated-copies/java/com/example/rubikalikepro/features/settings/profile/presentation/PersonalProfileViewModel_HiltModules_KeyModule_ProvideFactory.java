/*
 * Dagger factory for the boolean KeyModule entry tied to PersonalProfileViewModel. get() boxes the
 * result of the static provide method, which forwards to KeyModule.provide and so is always true.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import dagger.internal.Factory;

public final class PersonalProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, built on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PersonalProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
