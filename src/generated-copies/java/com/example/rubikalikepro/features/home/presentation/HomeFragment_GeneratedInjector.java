/*
 * Declares the one method Dagger uses to inject a HomeFragment's fields.
 */
package com.example.rubikalikepro.features.home.presentation;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
