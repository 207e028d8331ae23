/*
 * Declares the one method Dagger uses to inject a MyAdsFragment's fields.
 */
package com.example.rubikalikepro.features.postAd.presentation;

public interface MyAdsFragment_GeneratedInjector {
  void injectMyAdsFragment(MyAdsFragment myAdsFragment);
}
