/*
 * Wraps KeyModule.provide as a Dagger factory whose get returns a boxed Boolean; create hands out
 * one shared instance.
 */
package com.example.rubikalikepro.features.explore.presentation;

import dagger.internal.Factory;

public final class PostPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first access through create, relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PostPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
