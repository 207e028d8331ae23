/*
 * Registers CompanyProfileDetailViewModel in two class-keyed multibinding maps, matching the
 * recruitment screen: BindsModule puts the view model into the ViewModel map, and KeyModule puts a
 * constant true under the same key.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyProfileDetailViewModel_HiltModules {
  private CompanyProfileDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyProfileDetailViewModel.class)
    public abstract ViewModel binds(CompanyProfileDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyProfileDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
