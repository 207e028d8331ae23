/*
 * Builds InterviewGuideViewModel objects for the Dagger graph: the factory keeps a provider of
 * RecruitmentRepository, and each get() pulls a repository from it and hands it to the
 * constructor.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterviewGuideViewModel_Factory implements Factory<InterviewGuideViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public InterviewGuideViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  /**
   * Queries the provider on every call, so each get() yields a new view model; whether the
   * repository is shared depends on the provider's binding.
   */
  @Override
  public InterviewGuideViewModel get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static InterviewGuideViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new InterviewGuideViewModel_Factory(recruitmentRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory.
   */
  public static InterviewGuideViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new InterviewGuideViewModel(recruitmentRepository);
  }
}
