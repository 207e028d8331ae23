/*
 * Builds JobDetailsViewModel objects: the factory stores a RecruitmentRepository provider, and
 * get() fetches a repository from it and passes it to the view model's constructor.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailsViewModel_Factory implements Factory<JobDetailsViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public JobDetailsViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  /**
   * Calls the provider each time, so every get() returns a fresh view model; repository sharing
   * follows the provider's binding.
   */
  @Override
  public JobDetailsViewModel get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static JobDetailsViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new JobDetailsViewModel_Factory(recruitmentRepositoryProvider);
  }

  /**
   * Static entry point for callers that already have a repository and need no provider.
   */
  public static JobDetailsViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new JobDetailsViewModel(recruitmentRepository);
  }
}
