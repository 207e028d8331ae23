/*
 * Adds MyAdsPanelViewModel to two Dagger map multibindings keyed lazily by its class. One map
 * carries the instance as a ViewModel, and the other carries a true flag for the same key.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAdsPanelViewModel_HiltModules {
  private MyAdsPanelViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAdsPanelViewModel.class)
    public abstract ViewModel binds(MyAdsPanelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAdsPanelViewModel.class)
    public static boolean provide() {
      // The value is constant; the entry under the class key carries the information.
      return true;
    }
  }
}
