/*
 * Turns ProfileModule's provideUserProfileRepository binding into a Dagger factory for the
 * UserProfileRepository interface, so consumers depend on the interface while the module picks the
 * implementation. Each get() reads a UserProfileDao and a PasswordStore from their providers. It
 * passes both through the static method, which calls ProfileModule.INSTANCE and fails fast on a
 * null return.
 */
package com.example.rubikalikepro.features.settings.profile.di;

import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao;
import com.example.rubikalikepro.features.settings.profile.data.security.PasswordStore;
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  private final Provider<UserProfileDao> daoProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public ProfileModule_ProvideUserProfileRepositoryFactory(Provider<UserProfileDao> daoProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.daoProvider = daoProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Both dependencies are resolved on every call. Whether they are shared instances depends on
    // the providers passed to create.
    return provideUserProfileRepository(daoProvider.get(), passwordStoreProvider.get());
  }

  public static ProfileModule_ProvideUserProfileRepositoryFactory create(
      Provider<UserProfileDao> daoProvider, Provider<PasswordStore> passwordStoreProvider) {
    return new ProfileModule_ProvideUserProfileRepositoryFactory(daoProvider, passwordStoreProvider);
  }

  public static UserProfileRepository provideUserProfileRepository(UserProfileDao dao,
      PasswordStore passwordStore) {
    // A null from the module raises an exception here instead of reaching the repository's
    // consumers.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideUserProfileRepository(dao, passwordStore));
  }
}
