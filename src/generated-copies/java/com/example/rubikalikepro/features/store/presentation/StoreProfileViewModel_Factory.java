/*
 * Creates StoreProfileViewModel objects for Dagger. get() fetches a StoreProfileRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.example.rubikalikepro.features.store.presentation;

import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileViewModel_Factory implements Factory<StoreProfileViewModel> {
  private final Provider<StoreProfileRepository> repositoryProvider;

  public StoreProfileViewModel_Factory(Provider<StoreProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreProfileViewModel get() {
    // Every call builds a fresh view model and may request the repository again; nothing is cached
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static StoreProfileViewModel_Factory create(
      Provider<StoreProfileRepository> repositoryProvider) {
    return new StoreProfileViewModel_Factory(repositoryProvider);
  }

  public static StoreProfileViewModel newInstance(StoreProfileRepository repository) {
    return new StoreProfileViewModel(repository);
  }
}
