/*
 * Lets a component supply the dependencies of a given CompanyProfilesFragment instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles;

public interface CompanyProfilesFragment_GeneratedInjector {
  void injectCompanyProfilesFragment(CompanyProfilesFragment companyProfilesFragment);
}
