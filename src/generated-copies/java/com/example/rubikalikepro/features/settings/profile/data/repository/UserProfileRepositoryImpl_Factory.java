/*
 * Builds UserProfileRepositoryImpl objects for Dagger from two providers, one for UserProfileDao
 * and one for PasswordStore. create and the constructor only store the providers and build
 * nothing. Each get() asks both providers for a value, dao first, and passes them to newInstance,
 * which calls the constructor in that same order.
 */
package com.example.rubikalikepro.features.settings.profile.data.repository;

import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao;
import com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepositoryImpl_Factory implements Factory<UserProfileRepositoryImpl> {
  private final Provider<UserProfileDao> daoProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public UserProfileRepositoryImpl_Factory(Provider<UserProfileDao> daoProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.daoProvider = daoProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public UserProfileRepositoryImpl get() {
    // The argument order matches newInstance and the constructor, dao first and then password
    // store, and each call produces a new repository.
    return newInstance(daoProvider.get(), passwordStoreProvider.get());
  }

  public static UserProfileRepositoryImpl_Factory create(Provider<UserProfileDao> daoProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new UserProfileRepositoryImpl_Factory(daoProvider, passwordStoreProvider);
  }

  public static UserProfileRepositoryImpl newInstance(UserProfileDao dao,
      PasswordStore passwordStore) {
    // The static entry point builds directly from ready objects, bypassing both providers.
    return new UserProfileRepositoryImpl(dao, passwordStore);
  }
}
