/*
 * Puts JobSearchViewModel into Hilt's view-model maps under one class key: BindsModule maps the
 * key to the instance, and KeyModule maps it to a true flag.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobSearchViewModel_HiltModules {
  private JobSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keying by class name lets the map hold this entry without loading JobSearchViewModel up
     * front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JobSearchViewModel.class)
    public abstract ViewModel binds(JobSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Its key matches BindsModule's, tying this flag to the bound view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JobSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
