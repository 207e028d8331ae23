package com.example.rubikalikepro.features.videos.presentation.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to tell Dagger Hilt how to create instances of {@link VideosListViewModel} by
 * keying it with its binding arguments.
 */
public final class VideosListViewModel_HiltModules {
  private VideosListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds VideosListViewModel to Hilt's ViewModel map. The lazy class key avoids loading
     * VideosListViewModel just to build the map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideosListViewModel.class)
    public abstract ViewModel binds(VideosListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence counts here. The true value carries no data and just marks
     * VideosListViewModel as a Hilt-injectable ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideosListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
