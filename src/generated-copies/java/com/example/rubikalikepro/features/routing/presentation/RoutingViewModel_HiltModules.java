/*
 * Registers RoutingViewModel in two Dagger maps keyed by its class. One module adds a boolean
 * marker entry, and the other binds the instance as a plain ViewModel.
 */
package com.example.rubikalikepro.features.routing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoutingViewModel_HiltModules {
  private RoutingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under RoutingViewModel's class key; the value only marks the key as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoutingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RoutingViewModel as ViewModel under the same class key, so a map lookup by that
     * class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoutingViewModel.class)
    public abstract ViewModel binds(RoutingViewModel vm);
  }
}
