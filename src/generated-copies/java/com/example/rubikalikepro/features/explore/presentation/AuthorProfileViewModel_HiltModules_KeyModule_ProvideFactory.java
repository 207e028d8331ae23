/*
 * Exposes KeyModule.provide as a Dagger factory whose get boxes the boolean into a Boolean; create
 * returns one shared instance built lazily through the holder class.
 */
package com.example.rubikalikepro.features.explore.presentation;

import dagger.internal.Factory;

public final class AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the key value is defined only in the module.
    return AuthorProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
