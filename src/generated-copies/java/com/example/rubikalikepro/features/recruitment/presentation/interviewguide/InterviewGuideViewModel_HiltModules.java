/*
 * Registers InterviewGuideViewModel in Hilt's view-model maps through two modules under one class
 * key: BindsModule maps the key to the instance, and KeyModule maps it to a true flag.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterviewGuideViewModel_HiltModules {
  private InterviewGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded until the entry is
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InterviewGuideViewModel.class)
    public abstract ViewModel binds(InterviewGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same key as BindsModule, which pairs this flag with the bound view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InterviewGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
