/*
 * Declares the method that injects the dependencies of a ProfileFragment.
 */
package com.example.rubikalikepro.features.explore.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
