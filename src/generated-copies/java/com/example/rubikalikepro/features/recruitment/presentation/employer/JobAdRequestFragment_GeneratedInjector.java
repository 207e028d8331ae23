/*
 * Lets a component supply the dependencies of a given JobAdRequestFragment.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer;

public interface JobAdRequestFragment_GeneratedInjector {
  void injectJobAdRequestFragment(JobAdRequestFragment jobAdRequestFragment);
}
