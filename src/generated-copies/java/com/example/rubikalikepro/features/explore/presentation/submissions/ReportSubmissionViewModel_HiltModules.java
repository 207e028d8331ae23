/*
 * Enters ReportSubmissionViewModel into two Dagger multibinding maps under a lazy class key.
 * KeyModule adds a true marker, and BindsModule adds the injected view model as a ViewModel under
 * the same key.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportSubmissionViewModel_HiltModules {
  private ReportSubmissionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportSubmissionViewModel.class)
    public static boolean provide() {
      // Fixed at true, so the entry's key carries all the meaning.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportSubmissionViewModel.class)
    public abstract ViewModel binds(ReportSubmissionViewModel viewModel);
  }
}
