/*
 * Declares the one method a component implements to fill in a NotificationSettingsFragment's
 * injected members.
 */
package com.example.rubikalikepro.features.settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
