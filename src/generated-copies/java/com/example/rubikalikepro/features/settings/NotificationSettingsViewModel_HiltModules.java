/*
 * Registers NotificationSettingsViewModel in two Dagger maps keyed by its class. KeyModule adds a
 * boolean marker, and BindsModule binds the instance as ViewModel so both maps share one key.
 */
package com.example.rubikalikepro.features.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under NotificationSettingsViewModel's class key; the value only marks the
     * key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes NotificationSettingsViewModel as ViewModel under the same class key, so a map lookup
     * by that class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }
}
