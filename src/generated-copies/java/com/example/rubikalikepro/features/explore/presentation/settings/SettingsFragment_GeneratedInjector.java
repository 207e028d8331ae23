/*
 * Declares the method that injects the dependencies of a SettingsFragment.
 */
package com.example.rubikalikepro.features.explore.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
