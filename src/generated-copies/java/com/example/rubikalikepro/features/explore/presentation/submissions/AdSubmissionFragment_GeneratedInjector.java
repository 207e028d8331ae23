/*
 * Declares the method that injects the dependencies of an AdSubmissionFragment.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

public interface AdSubmissionFragment_GeneratedInjector {
  void injectAdSubmissionFragment(AdSubmissionFragment adSubmissionFragment);
}
