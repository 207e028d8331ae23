/*
 * Hook the dependency graph calls to fill the injected fields of a JobOtherJobsTabFragment.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs;

public interface JobOtherJobsTabFragment_GeneratedInjector {
  void injectJobOtherJobsTabFragment(JobOtherJobsTabFragment jobOtherJobsTabFragment);
}
