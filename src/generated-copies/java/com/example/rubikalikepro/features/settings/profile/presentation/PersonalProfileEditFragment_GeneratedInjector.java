/*
 * Declares the single method a component uses to inject the members of a
 * PersonalProfileEditFragment.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

public interface PersonalProfileEditFragment_GeneratedInjector {
  void injectPersonalProfileEditFragment(PersonalProfileEditFragment personalProfileEditFragment);
}
