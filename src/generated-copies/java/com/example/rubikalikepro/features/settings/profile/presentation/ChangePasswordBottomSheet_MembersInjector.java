/*
 * Fills the repository field of a ChangePasswordBottomSheet with a UserProfileRepository for
 * Dagger member injection. injectMembers takes a repository from the provider at call time and
 * delegates to the static injectRepository. That method simply assigns the field, so the field
 * must stay non-private and visible in this package for the assignment to compile.
 */
package com.example.rubikalikepro.features.settings.profile.presentation;

import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordBottomSheet_MembersInjector implements MembersInjector<ChangePasswordBottomSheet> {
  private final Provider<UserProfileRepository> repositoryProvider;

  public ChangePasswordBottomSheet_MembersInjector(
      Provider<UserProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChangePasswordBottomSheet> create(
      Provider<UserProfileRepository> repositoryProvider) {
    return new ChangePasswordBottomSheet_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordBottomSheet instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ChangePasswordBottomSheet instance,
      UserProfileRepository repository) {
    // This is a plain field write with no null check, so the sheet holds whatever the provider
    // returned and any earlier value is replaced.
    instance.repository = repository;
  }
}
