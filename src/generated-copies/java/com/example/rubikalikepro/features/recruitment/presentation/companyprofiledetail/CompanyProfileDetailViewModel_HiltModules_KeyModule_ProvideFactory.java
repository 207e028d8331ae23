/*
 * Returns the constant true contributed by KeyModule for CompanyProfileDetailViewModel; get()
 * boxes the boolean from provide(), and create() reuses one stateless instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail;

import dagger.internal.Factory;

public final class CompanyProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyProfileDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first access from create(), so the shared instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final CompanyProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
