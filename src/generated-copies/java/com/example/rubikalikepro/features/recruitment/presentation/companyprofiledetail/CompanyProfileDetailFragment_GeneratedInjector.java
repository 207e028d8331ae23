package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail;

/**
 * The interface holding the injection method for Hilt.
 */
public interface CompanyProfileDetailFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill this fragment's injected members.
   */
  void injectCompanyProfileDetailFragment(CompanyProfileDetailFragment companyProfileDetailFragment);
}
