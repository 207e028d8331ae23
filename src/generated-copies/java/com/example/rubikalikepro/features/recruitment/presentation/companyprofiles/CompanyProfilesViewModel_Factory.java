/*
 * Builds CompanyProfilesViewModel instances for Dagger. get() asks the stored
 * RecruitmentRepository provider for a repository and passes it to newInstance, which calls the
 * view model constructor. create() only wraps the provider, so no repository is fetched until
 * get() runs.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfilesViewModel_Factory implements Factory<CompanyProfilesViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public CompanyProfilesViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public CompanyProfilesViewModel get() {
    // The provider is queried on every call, and newInstance always constructs a new view model,
    // so two get() calls never return the same object.
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static CompanyProfilesViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new CompanyProfilesViewModel_Factory(recruitmentRepositoryProvider);
  }

  public static CompanyProfilesViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new CompanyProfilesViewModel(recruitmentRepository);
  }
}
