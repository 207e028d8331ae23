/*
 * Declares the method that injects the dependencies of a PageSubmissionFragment.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

public interface PageSubmissionFragment_GeneratedInjector {
  void injectPageSubmissionFragment(PageSubmissionFragment pageSubmissionFragment);
}
