/*
 * Declares the one method a component implements to fill in a DataSettingsFragment's injected
 * members.
 */
package com.example.rubikalikepro.features.settings;

public interface DataSettingsFragment_GeneratedInjector {
  void injectDataSettingsFragment(DataSettingsFragment dataSettingsFragment);
}
