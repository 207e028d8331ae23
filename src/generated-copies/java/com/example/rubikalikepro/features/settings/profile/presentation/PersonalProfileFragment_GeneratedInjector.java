/*
 * Declares the single method a component uses to inject the members of a PersonalProfileFragment.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

public interface PersonalProfileFragment_GeneratedInjector {
  void injectPersonalProfileFragment(PersonalProfileFragment personalProfileFragment);
}
