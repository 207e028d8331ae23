/*
 * Declares the one method a component implements to fill in a PrivacySettingsFragment's injected
 * members.
 */
package com.example.rubikalikepro.features.settings;

public interface PrivacySettingsFragment_GeneratedInjector {
  void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment);
}
