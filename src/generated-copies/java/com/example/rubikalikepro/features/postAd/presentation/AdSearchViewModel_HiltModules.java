/*
 * Adds AdSearchViewModel to two Dagger map multibindings keyed lazily by its class. One map stores
 * the instance as a ViewModel, and the other stores a true flag under the same key.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdSearchViewModel_HiltModules {
  private AdSearchViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdSearchViewModel.class)
    public abstract ViewModel binds(AdSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdSearchViewModel.class)
    public static boolean provide() {
      // A fixed value; the class key's entry carries the information.
      return true;
    }
  }
}
