/*
 * Declares the method through which Hilt injects members into a StoreFragment.
 */
package com.example.rubikalikepro.features.store.presentation;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
