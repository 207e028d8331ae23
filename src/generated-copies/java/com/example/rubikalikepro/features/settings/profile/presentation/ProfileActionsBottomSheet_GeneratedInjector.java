/*
 * Declares the single method a component uses to inject the members of a
 * ProfileActionsBottomSheet.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

public interface ProfileActionsBottomSheet_GeneratedInjector {
  void injectProfileActionsBottomSheet(ProfileActionsBottomSheet profileActionsBottomSheet);
}
