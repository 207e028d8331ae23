package com.example.rubikalikepro.features.recruitment.presentation;

/**
 * The interface holding the injection method for Hilt.
 */
public interface RecruitmentFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members.
   */
  void injectRecruitmentFragment(RecruitmentFragment recruitmentFragment);
}
