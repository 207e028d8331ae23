/*
 * Hook the dependency graph calls to fill a JobSearchFragment's injected fields.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch;

public interface JobSearchFragment_GeneratedInjector {
  void injectJobSearchFragment(JobSearchFragment jobSearchFragment);
}
