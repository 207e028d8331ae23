/*
 * Adds AdSubmissionViewModel to two Dagger multibinding maps under a lazy key for its class.
 * KeyModule puts a true marker under that key, and BindsModule maps the same key to the injected
 * view model as a ViewModel.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdSubmissionViewModel_HiltModules {
  private AdSubmissionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdSubmissionViewModel.class)
    public static boolean provide() {
      // Only the presence of the key carries meaning, because the value is fixed at true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdSubmissionViewModel.class)
    public abstract ViewModel binds(AdSubmissionViewModel viewModel);
  }
}
