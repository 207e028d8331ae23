/*
 * Two Dagger modules keyed by the PersonalProfileViewModel class. BindsModule puts the view model
 * into a map of ViewModel bindings, while KeyModule puts a true flag into a boolean map under the
 * same key.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalProfileViewModel_HiltModules {
  private PersonalProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalProfileViewModel.class)
    public abstract ViewModel binds(PersonalProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag value is constant; the entry's presence under this class key is what KeyModule
     * contributes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
