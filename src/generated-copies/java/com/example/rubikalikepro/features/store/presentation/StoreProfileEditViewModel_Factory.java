/*
 * Creates StoreProfileEditViewModel objects for Dagger. get() fetches a StoreProfileRepository
 * from the stored provider and passes it to newInstance, which calls the view model constructor.
 */
package com.example.rubikalikepro.features.store.presentation;

import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileEditViewModel_Factory implements Factory<StoreProfileEditViewModel> {
  private final Provider<StoreProfileRepository> repositoryProvider;

  public StoreProfileEditViewModel_Factory(Provider<StoreProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreProfileEditViewModel get() {
    // A new view model is constructed on every call; this factory holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static StoreProfileEditViewModel_Factory create(
      Provider<StoreProfileRepository> repositoryProvider) {
    return new StoreProfileEditViewModel_Factory(repositoryProvider);
  }

  public static StoreProfileEditViewModel newInstance(StoreProfileRepository repository) {
    return new StoreProfileEditViewModel(repository);
  }
}
