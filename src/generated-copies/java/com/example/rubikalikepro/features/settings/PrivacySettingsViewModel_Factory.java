/*
 * Builds PrivacySettingsViewModel objects with its no-argument constructor. create() returns one
 * shared factory because the factory has no providers to hold.
 */
package com.example.rubikalikepro.features.settings;

import dagger.internal.Factory;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  @Override
  public PrivacySettingsViewModel get() {
    return newInstance();
  }

  public static PrivacySettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacySettingsViewModel newInstance() {
    return new PrivacySettingsViewModel();
  }

  /**
   * The holder delays building that shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsViewModel_Factory INSTANCE = new PrivacySettingsViewModel_Factory();
  }
}
