/*
 * Builds a PagesViewModel for Dagger. Each get call takes a PreferencesManager from the stored
 * provider and passes it straight to the constructor. The factory keeps no instance, so every call
 * returns a new view model.
 */
package com.example.rubikalikepro.features.pages.presentation;

import com.example.rubikalikepro.core.data.local.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesViewModel_Factory implements Factory<PagesViewModel> {
  /**
   * This provider is read once per get. Whether the PreferencesManager is shared across calls
   * depends on the binding's scope.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PagesViewModel_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PagesViewModel get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static PagesViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PagesViewModel_Factory(preferencesManagerProvider);
  }

  /**
   * Static entry point, so callers that already hold a PreferencesManager can build the view model
   * without a provider.
   */
  public static PagesViewModel newInstance(PreferencesManager preferencesManager) {
    return new PagesViewModel(preferencesManager);
  }
}
