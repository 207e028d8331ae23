/*
 * Registers DataSettingsViewModel in two Dagger maps keyed by its class. One module adds a boolean
 * marker entry, and the other binds the instance as ViewModel.
 */
package com.example.rubikalikepro.features.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataSettingsViewModel_HiltModules {
  private DataSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under DataSettingsViewModel's class key; the value only marks the key as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DataSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes DataSettingsViewModel as ViewModel under that key, so a map lookup by that class
     * returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DataSettingsViewModel.class)
    public abstract ViewModel binds(DataSettingsViewModel vm);
  }
}
