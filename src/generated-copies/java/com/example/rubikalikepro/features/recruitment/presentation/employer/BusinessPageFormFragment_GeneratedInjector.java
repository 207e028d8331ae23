/*
 * Lets a component supply the dependencies of a given BusinessPageFormFragment instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer;

public interface BusinessPageFormFragment_GeneratedInjector {
  void injectBusinessPageFormFragment(BusinessPageFormFragment businessPageFormFragment);
}
