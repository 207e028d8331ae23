/*
 * Declares the one method Dagger uses to inject a PagesFragment's fields.
 */
package com.example.rubikalikepro.features.pages.presentation;

public interface PagesFragment_GeneratedInjector {
  void injectPagesFragment(PagesFragment pagesFragment);
}
