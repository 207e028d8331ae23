/*
 * Creates PersonalProfileEditViewModel instances for Dagger from a provider of
 * UserProfileRepository. get() obtains a repository when called and passes it to newInstance,
 * which invokes the view model constructor. create only wraps the provider, so nothing is built
 * until get() runs.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileEditViewModel_Factory implements Factory<PersonalProfileEditViewModel> {
  private final Provider<UserProfileRepository> repositoryProvider;

  public PersonalProfileEditViewModel_Factory(Provider<UserProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalProfileEditViewModel get() {
    // Each call builds a separate view model with a freshly requested repository.
    return newInstance(repositoryProvider.get());
  }

  public static PersonalProfileEditViewModel_Factory create(
      Provider<UserProfileRepository> repositoryProvider) {
    return new PersonalProfileEditViewModel_Factory(repositoryProvider);
  }

  public static PersonalProfileEditViewModel newInstance(UserProfileRepository repository) {
    return new PersonalProfileEditViewModel(repository);
  }
}
