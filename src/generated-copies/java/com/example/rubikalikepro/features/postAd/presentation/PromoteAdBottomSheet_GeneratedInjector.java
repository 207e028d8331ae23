/*
 * Declares the one method Dagger uses to inject a PromoteAdBottomSheet's fields.
 */
package com.example.rubikalikepro.features.postAd.presentation;

public interface PromoteAdBottomSheet_GeneratedInjector {
  void injectPromoteAdBottomSheet(PromoteAdBottomSheet promoteAdBottomSheet);
}
