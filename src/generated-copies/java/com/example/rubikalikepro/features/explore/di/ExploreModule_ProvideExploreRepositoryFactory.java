/*
 * Produces the ExploreRepository binding by taking an ExploreRepositoryImpl and a
 * RemoteExploreRepository from their providers and passing both to
 * ExploreModule.provideExploreRepository, whose result is what consumers of ExploreRepository
 * receive. Unlike the shared no-argument factories, each instance is tied to the two providers
 * given at construction.
 */
package com.example.rubikalikepro.features.explore.di;

import com.example.rubikalikepro.features.explore.data.remote.RemoteExploreRepository;
import com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl;
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvideExploreRepositoryFactory implements Factory<ExploreRepository> {
  private final Provider<ExploreRepositoryImpl> mockRepositoryProvider;

  private final Provider<RemoteExploreRepository> remoteRepositoryProvider;

  public ExploreModule_ProvideExploreRepositoryFactory(
      Provider<ExploreRepositoryImpl> mockRepositoryProvider,
      Provider<RemoteExploreRepository> remoteRepositoryProvider) {
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ExploreRepository get() {
    // Each get call queries both providers before the module method runs, so both dependencies are
    // requested every time.
    return provideExploreRepository(mockRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static ExploreModule_ProvideExploreRepositoryFactory create(
      Provider<ExploreRepositoryImpl> mockRepositoryProvider,
      Provider<RemoteExploreRepository> remoteRepositoryProvider) {
    return new ExploreModule_ProvideExploreRepositoryFactory(mockRepositoryProvider, remoteRepositoryProvider);
  }

  public static ExploreRepository provideExploreRepository(
      ExploreRepositoryImpl mockRepository, RemoteExploreRepository remoteRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideExploreRepository(mockRepository, remoteRepository));
  }
}
