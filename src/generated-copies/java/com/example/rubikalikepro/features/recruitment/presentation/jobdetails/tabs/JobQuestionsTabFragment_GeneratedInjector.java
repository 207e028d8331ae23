/*
 * Hook the dependency graph calls to fill the injected fields of a JobQuestionsTabFragment.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs;

public interface JobQuestionsTabFragment_GeneratedInjector {
  void injectJobQuestionsTabFragment(JobQuestionsTabFragment jobQuestionsTabFragment);
}
