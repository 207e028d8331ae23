/*
 * Adds MyAdsViewModel to two Dagger map multibindings keyed lazily by its class. One map holds the
 * instance as a ViewModel, and the other a true flag under the same key.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAdsViewModel_HiltModules {
  private MyAdsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAdsViewModel.class)
    public abstract ViewModel binds(MyAdsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAdsViewModel.class)
    public static boolean provide() {
      // A fixed value; the class key's entry carries the information.
      return true;
    }
  }
}
