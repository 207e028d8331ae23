/*
 * Builds ProfileInteractionRepositoryImpl objects for Dagger. Each get() call wraps whatever
 * ProfileActionDao the held provider returns at that moment in a new repository.
 */
package com.example.rubikalikepro.features.settings.profile.data.repository;

import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractionRepositoryImpl_Factory implements Factory<ProfileInteractionRepositoryImpl> {
  private final Provider<ProfileActionDao> daoProvider;

  public ProfileInteractionRepositoryImpl_Factory(Provider<ProfileActionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProfileInteractionRepositoryImpl get() {
    // The dao is requested from the provider only when get() runs, not when the factory is
    // constructed.
    return newInstance(daoProvider.get());
  }

  public static ProfileInteractionRepositoryImpl_Factory create(
      Provider<ProfileActionDao> daoProvider) {
    return new ProfileInteractionRepositoryImpl_Factory(daoProvider);
  }

  /**
   * This static path skips the provider and is usable when a dao is already at hand.
   */
  public static ProfileInteractionRepositoryImpl newInstance(ProfileActionDao dao) {
    return new ProfileInteractionRepositoryImpl(dao);
  }
}
