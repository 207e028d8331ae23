/*
 * Supplies CompanyProfileDetailViewModel objects: get() asks the held provider for a
 * RecruitmentRepository and passes it to newInstance, which calls the constructor, so every get()
 * builds a new view model. It depends on the same RecruitmentRepository binding as
 * RecruitmentViewModel_Factory; whether the two view models receive the same object depends on
 * that binding's scope.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfileDetailViewModel_Factory implements Factory<CompanyProfileDetailViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public CompanyProfileDetailViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public CompanyProfileDetailViewModel get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static CompanyProfileDetailViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new CompanyProfileDetailViewModel_Factory(recruitmentRepositoryProvider);
  }

  public static CompanyProfileDetailViewModel newInstance(
      RecruitmentRepository recruitmentRepository) {
    return new CompanyProfileDetailViewModel(recruitmentRepository);
  }
}
