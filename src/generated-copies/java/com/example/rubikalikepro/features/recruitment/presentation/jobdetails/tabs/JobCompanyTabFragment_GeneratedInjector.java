/*
 * Hook the dependency graph calls to fill a JobCompanyTabFragment's injected fields.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs;

public interface JobCompanyTabFragment_GeneratedInjector {
  void injectJobCompanyTabFragment(JobCompanyTabFragment jobCompanyTabFragment);
}
