/*
 * Holds two Dagger modules keyed by the PersonalProfileEditViewModel class. BindsModule adds the
 * view model to a map of ViewModel bindings. KeyModule adds a true flag to a boolean map under the
 * same class key.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalProfileEditViewModel_HiltModules {
  /**
   * The private constructors on the holder and on both modules block instantiation, so the modules
   * act only as declarations.
   */
  private PersonalProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalProfileEditViewModel.class)
    public abstract ViewModel binds(PersonalProfileEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; what KeyModule adds is the entry under this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalProfileEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
