/*
 * Hook the dependency graph calls to fill a JobDetailsFragment's injected fields.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails;

public interface JobDetailsFragment_GeneratedInjector {
  void injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment);
}
