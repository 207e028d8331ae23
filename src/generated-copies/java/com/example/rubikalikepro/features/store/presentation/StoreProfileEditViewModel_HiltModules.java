/*
 * Registers StoreProfileEditViewModel with Hilt through two Dagger modules that share one lazy
 * class key.
 */
package com.example.rubikalikepro.features.store.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreProfileEditViewModel_HiltModules {
  private StoreProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to a map of ViewModel values under its class key, with no extra
     * code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreProfileEditViewModel.class)
    public abstract ViewModel binds(StoreProfileEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true to a map of Boolean values under the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreProfileEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
