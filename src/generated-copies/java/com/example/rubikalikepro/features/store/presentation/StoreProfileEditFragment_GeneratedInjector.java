/*
 * Declares the method through which Hilt injects members into a StoreProfileEditFragment.
 */
package com.example.rubikalikepro.features.store.presentation;

public interface StoreProfileEditFragment_GeneratedInjector {
  void injectStoreProfileEditFragment(StoreProfileEditFragment storeProfileEditFragment);
}
