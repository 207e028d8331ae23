/*
 * Adds PagesViewModel to two Dagger map multibindings keyed lazily by its class. One map holds the
 * instance as a ViewModel, and the other holds a true flag under the same key.
 */
package com.example.rubikalikepro.features.pages.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PagesViewModel_HiltModules {
  private PagesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PagesViewModel.class)
    public abstract ViewModel binds(PagesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PagesViewModel.class)
    public static boolean provide() {
      // The value never varies; the class key's entry carries the information.
      return true;
    }
  }
}
