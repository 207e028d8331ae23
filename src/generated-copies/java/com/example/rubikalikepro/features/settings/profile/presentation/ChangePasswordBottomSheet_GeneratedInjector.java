/*
 * Declares the single method a component uses to inject the members of a
 * ChangePasswordBottomSheet.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

public interface ChangePasswordBottomSheet_GeneratedInjector {
  void injectChangePasswordBottomSheet(ChangePasswordBottomSheet changePasswordBottomSheet);
}
