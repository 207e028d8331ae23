/*
 * Fills the interactionStore field of a SettingsFragment that already exists. injectMembers takes
 * a store from the held provider and hands it to the static injectInteractionStore, which assigns
 * the field.
 */
package com.example.rubikalikepro.features.explore.presentation.settings;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  public SettingsFragment_MembersInjector(
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    this.interactionStoreProvider = interactionStoreProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    return new SettingsFragment_MembersInjector(interactionStoreProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Takes a value from the provider on every call, so injecting the same fragment twice asks for
    // the store twice.
    injectInteractionStore(instance, interactionStoreProvider.get());
  }

  public static void injectInteractionStore(SettingsFragment instance,
      ExploreInteractionStore interactionStore) {
    // A plain field write that replaces any value already there. The field must be visible from
    // this package.
    instance.interactionStore = interactionStore;
  }
}
