/*
 * Declares the one method a component implements to fill in an AccountFragment's injected members.
 */
package com.example.rubikalikepro.features.settings;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
