/*
 * Registers RecruitmentViewModel in two class-keyed multibinding maps: BindsModule adds the view
 * model itself to the ViewModel map, and KeyModule adds a flag to a Boolean map under the same
 * key.
 */
package com.example.rubikalikepro.features.recruitment.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecruitmentViewModel_HiltModules {
  /**
   * Holder for the two modules only; the private constructor stops instantiation.
   */
  private RecruitmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecruitmentViewModel.class)
    public abstract ViewModel binds(RecruitmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecruitmentViewModel.class)
    public static boolean provide() {
      // The value is constant; only the presence of the key carries information.
      return true;
    }
  }
}
