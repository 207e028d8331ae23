/*
 * Registers AuthorProfileViewModel with Hilt: BindsModule puts it into the ViewModel map under its
 * class key, and KeyModule adds an entry under the same key.
 */
package com.example.rubikalikepro.features.explore.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorProfileViewModel_HiltModules {
  private AuthorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorProfileViewModel.class)
    public abstract ViewModel binds(AuthorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorProfileViewModel.class)
    public static boolean provide() {
      // The value is a fixed marker; only the class key carries meaning.
      return true;
    }
  }
}
