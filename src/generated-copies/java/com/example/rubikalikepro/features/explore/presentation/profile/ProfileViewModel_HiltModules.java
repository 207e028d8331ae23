/*
 * Registers ProfileViewModel in two Dagger multibinding maps, each keyed lazily by the view model
 * class. KeyModule adds a true marker entry under that key, and BindsModule maps the same key to
 * the injected view model seen as a ViewModel.
 */
package com.example.rubikalikepro.features.explore.presentation.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the entry's key matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public abstract ViewModel binds(ProfileViewModel viewModel);
  }
}
