/*
 * Exposes ProfileModule's provideProfileInteractionRepository binding as a Dagger factory for the
 * ProfileInteractionRepository interface. get() fetches a ProfileActionDao from the provider and
 * routes it through the static method. That method calls the module's single INSTANCE and rejects
 * a null result.
 */
package com.example.rubikalikepro.features.settings.profile.di;

import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao;
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInteractionRepositoryFactory implements Factory<ProfileInteractionRepository> {
  private final Provider<ProfileActionDao> daoProvider;

  public ProfileModule_ProvideProfileInteractionRepositoryFactory(
      Provider<ProfileActionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProfileInteractionRepository get() {
    // The dao is resolved at each call, so the factory itself holds no repository between calls.
    return provideProfileInteractionRepository(daoProvider.get());
  }

  public static ProfileModule_ProvideProfileInteractionRepositoryFactory create(
      Provider<ProfileActionDao> daoProvider) {
    return new ProfileModule_ProvideProfileInteractionRepositoryFactory(daoProvider);
  }

  public static ProfileInteractionRepository provideProfileInteractionRepository(
      ProfileActionDao dao) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null. The module is reached through its INSTANCE field rather than through a new object.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileInteractionRepository(dao));
  }
}
