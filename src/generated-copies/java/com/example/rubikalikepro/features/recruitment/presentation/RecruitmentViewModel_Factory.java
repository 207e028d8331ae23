/*
 * Supplies RecruitmentViewModel objects: get() asks the held provider for a RecruitmentRepository
 * and passes it to newInstance, which calls the constructor, so each get() builds a new view
 * model. The dependency is typed as the interface, so the view model receives whatever object
 * RecruitmentDataModule's provider method returns.
 */
package com.example.rubikalikepro.features.recruitment.presentation;

import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitmentViewModel_Factory implements Factory<RecruitmentViewModel> {
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public RecruitmentViewModel_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public RecruitmentViewModel get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  public static RecruitmentViewModel_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new RecruitmentViewModel_Factory(recruitmentRepositoryProvider);
  }

  public static RecruitmentViewModel newInstance(RecruitmentRepository recruitmentRepository) {
    return new RecruitmentViewModel(recruitmentRepository);
  }
}
