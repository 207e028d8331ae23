/*
 * Registers PostPageViewModel with Hilt: BindsModule puts it into the ViewModel map under its
 * class key, and KeyModule adds a boolean entry under the same key.
 */
package com.example.rubikalikepro.features.explore.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostPageViewModel_HiltModules {
  private PostPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostPageViewModel.class)
    public abstract ViewModel binds(PostPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostPageViewModel.class)
    public static boolean provide() {
      // Only the key matters; the value is a fixed marker.
      return true;
    }
  }
}
