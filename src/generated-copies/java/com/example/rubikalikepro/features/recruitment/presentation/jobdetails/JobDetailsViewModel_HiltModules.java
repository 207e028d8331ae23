/*
 * Adds JobDetailsViewModel to Hilt's view-model maps under one class key: BindsModule maps the key
 * to the instance, and KeyModule maps it to a true flag.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobDetailsViewModel_HiltModules {
  private JobDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class-name key defers loading JobDetailsViewModel until the map entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JobDetailsViewModel.class)
    public abstract ViewModel binds(JobDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Shares its key with BindsModule so the flag and the bound view model line up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JobDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
