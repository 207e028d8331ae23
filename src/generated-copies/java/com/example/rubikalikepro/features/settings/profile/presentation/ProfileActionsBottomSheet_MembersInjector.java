/*
 * Sets the repository field of a ProfileActionsBottomSheet to a ProfileInteractionRepository
 * during Dagger member injection. injectMembers fetches the repository from the provider at the
 * moment of injection and delegates to the static injectRepository. That method does the field
 * assignment, so the field has to be accessible from this package.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActionsBottomSheet_MembersInjector implements MembersInjector<ProfileActionsBottomSheet> {
  private final Provider<ProfileInteractionRepository> repositoryProvider;

  public ProfileActionsBottomSheet_MembersInjector(
      Provider<ProfileInteractionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProfileActionsBottomSheet> create(
      Provider<ProfileInteractionRepository> repositoryProvider) {
    return new ProfileActionsBottomSheet_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProfileActionsBottomSheet instance) {
    // A new provider lookup happens on each injection, so injecting the same sheet twice may give
    // it a different repository.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ProfileActionsBottomSheet instance,
      ProfileInteractionRepository repository) {
    // Overwrites any earlier value without a null check.
    instance.repository = repository;
  }
}
