/*
 * Builds JobSearchViewModel objects: the factory stores a RecruitmentRepository provider, and each
 * get() asks it for a repository and passes that to the constructor.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSearchViewModel_Factory implements Factory<JobSearchViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public JobSearchViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  /**
   * The provider is consulted on every call, so each get() gives a new view model; repository
   * reuse depends on the provider's binding.
   */
  @Override
  public JobSearchViewModel get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static JobSearchViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new JobSearchViewModel_Factory(recruitmentRepositoryProvider);
  }

  /**
   * Static so callers that already own a repository can construct the view model directly.
   */
  public static JobSearchViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new JobSearchViewModel(recruitmentRepository);
  }
}
