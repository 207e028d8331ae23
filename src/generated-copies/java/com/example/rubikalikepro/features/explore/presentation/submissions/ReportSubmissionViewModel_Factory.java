/*
 * Creates ReportSubmissionViewModel objects for Dagger from a repository provider and an
 * interaction store provider. get draws one value from each and hands them to newInstance, which
 * calls the constructor. create builds a factory around the two providers.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore;
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSubmissionViewModel_Factory implements Factory<ReportSubmissionViewModel> {
  private final Provider<ExploreRepository> repositoryProvider;

  private final Provider<ExploreInteractionStore> interactionStoreProvider;

  public ReportSubmissionViewModel_Factory(Provider<ExploreRepository> repositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactionStoreProvider = interactionStoreProvider;
  }

  @Override
  public ReportSubmissionViewModel get() {
    // Both values are fetched on every call, repository first and store second. A failure in
    // either provider stops creation.
    return newInstance(repositoryProvider.get(), interactionStoreProvider.get());
  }

  public static ReportSubmissionViewModel_Factory create(
      Provider<ExploreRepository> repositoryProvider,
      Provider<ExploreInteractionStore> interactionStoreProvider) {
    return new ReportSubmissionViewModel_Factory(repositoryProvider, interactionStoreProvider);
  }

  public static ReportSubmissionViewModel newInstance(ExploreRepository repository,
      ExploreInteractionStore interactionStore) {
    // The repository and store types differ, so a mismatch in argument order fails at compile
    // time.
    return new ReportSubmissionViewModel(repository, interactionStore);
  }
}
