/*
 * Builds JobAdRequestViewModel instances for Dagger. get() asks the stored RecruitmentRepository
 * provider for a repository and passes it to newInstance, which calls the view model constructor.
 * create() only wraps the provider, so no repository is fetched until get() runs.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobAdRequestViewModel_Factory implements Factory<JobAdRequestViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public JobAdRequestViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public JobAdRequestViewModel get() {
    // The provider is queried on every call, and newInstance always constructs a new view model
    // for each call.
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static JobAdRequestViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new JobAdRequestViewModel_Factory(recruitmentRepositoryProvider);
  }

  public static JobAdRequestViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new JobAdRequestViewModel(recruitmentRepository);
  }
}
