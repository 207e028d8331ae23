/*
 * Creates PersonalProfileViewModel instances for Dagger from two providers, one for
 * UserProfileRepository and one for ProfileInteractionRepository. create and the constructor only
 * store the providers. Each get() asks both providers for a value, user profile repository first,
 * and hands them to newInstance, which calls the view model constructor in that order.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository;
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileViewModel_Factory implements Factory<PersonalProfileViewModel> {
  private final Provider<UserProfileRepository> repositoryProvider;

  private final Provider<ProfileInteractionRepository> interactionRepositoryProvider;

  public PersonalProfileViewModel_Factory(Provider<UserProfileRepository> repositoryProvider,
      Provider<ProfileInteractionRepository> interactionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactionRepositoryProvider = interactionRepositoryProvider;
  }

  @Override
  public PersonalProfileViewModel get() {
    // Every call resolves both dependencies again and returns a new view model.
    return newInstance(repositoryProvider.get(), interactionRepositoryProvider.get());
  }

  public static PersonalProfileViewModel_Factory create(
      Provider<UserProfileRepository> repositoryProvider,
      Provider<ProfileInteractionRepository> interactionRepositoryProvider) {
    return new PersonalProfileViewModel_Factory(repositoryProvider, interactionRepositoryProvider);
  }

  public static PersonalProfileViewModel newInstance(UserProfileRepository repository,
      ProfileInteractionRepository interactionRepository) {
    // Usable directly with repositories already at hand, bypassing the providers.
    return new PersonalProfileViewModel(repository, interactionRepository);
  }
}
