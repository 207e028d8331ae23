/*
 * Builds DataSettingsViewModel objects for Dagger from a single SettingsRepository provider. get()
 * reads the provider and passes the result to newInstance, which calls the constructor.
 */
package com.example.rubikalikepro.features.settings;

import com.example.rubikalikepro.features.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSettingsViewModel_Factory implements Factory<DataSettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DataSettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DataSettingsViewModel get() {
    // The provider is read on every get(), so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DataSettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DataSettingsViewModel_Factory(settingsRepositoryProvider);
  }

  public static DataSettingsViewModel newInstance(SettingsRepository settingsRepository) {
    return new DataSettingsViewModel(settingsRepository);
  }
}
