/*
 * Declares one method that injects dependencies into a given LoginFragment.
 */
package com.example.rubikalikepro.features.auth.presentation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
