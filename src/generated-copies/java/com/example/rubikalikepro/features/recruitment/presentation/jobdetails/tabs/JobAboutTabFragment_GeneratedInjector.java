/*
 * Hook the dependency graph calls to fill a JobAboutTabFragment's injected fields.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs;

public interface JobAboutTabFragment_GeneratedInjector {
  void injectJobAboutTabFragment(JobAboutTabFragment jobAboutTabFragment);
}
