/*
 * Declares the one method Dagger uses to inject a PostAdFragment's fields.
 */
package com.example.rubikalikepro.features.postAd.presentation;

public interface PostAdFragment_GeneratedInjector {
  void injectPostAdFragment(PostAdFragment postAdFragment);
}
