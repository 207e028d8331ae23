/*
 * Builds CvBuilderViewModel instances for Dagger. get() pulls a RecruitmentRepository from the
 * stored provider and hands it to newInstance, which calls the view model constructor. create()
 * only wraps the provider, so nothing is fetched before get() runs.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvBuilderViewModel_Factory implements Factory<CvBuilderViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public CvBuilderViewModel_Factory(Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public CvBuilderViewModel get() {
    // The provider is queried on every call, and each call constructs a separate view model.
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static CvBuilderViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new CvBuilderViewModel_Factory(recruitmentRepositoryProvider);
  }

  public static CvBuilderViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new CvBuilderViewModel(recruitmentRepository);
  }
}
