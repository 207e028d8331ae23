/*
 * Declares the one method Dagger uses to inject a MainFragment's fields.
 */
package com.example.rubikalikepro.features.main.presentation;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
