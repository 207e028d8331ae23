/*
 * Registers BusinessPageFormViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BusinessPageFormViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private BusinessPageFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessPageFormViewModel.class)
    public abstract ViewModel binds(BusinessPageFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessPageFormViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
