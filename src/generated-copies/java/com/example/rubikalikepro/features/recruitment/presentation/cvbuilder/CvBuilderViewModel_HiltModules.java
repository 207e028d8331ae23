/*
 * Registers CvBuilderViewModel in two Dagger map multibindings that share one lazy class key.
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps it to true.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CvBuilderViewModel_HiltModules {
  /**
   * The private constructor stops this container of the two modules from being instantiated.
   */
  private CvBuilderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CvBuilderViewModel.class)
    public abstract ViewModel binds(CvBuilderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CvBuilderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
