/*
 * Declares the method through which Hilt injects members into a StoreProfileFragment.
 */
package com.example.rubikalikepro.features.store.presentation;

public interface StoreProfileFragment_GeneratedInjector {
  void injectStoreProfileFragment(StoreProfileFragment storeProfileFragment);
}
