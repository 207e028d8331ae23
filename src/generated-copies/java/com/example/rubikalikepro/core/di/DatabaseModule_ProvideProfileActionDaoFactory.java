/*
 * Dagger factory that turns an AppDatabase provider into a ProfileActionDao: get() fetches the
 * database, passes it to the provideProfileActionDao method on DatabaseModule's INSTANCE, and
 * returns the result after a null check.
 */
package com.example.rubikalikepro.core.di;

import com.example.rubikalikepro.core.data.local.AppDatabase;
import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProfileActionDaoFactory implements Factory<ProfileActionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideProfileActionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileActionDao get() {
    return provideProfileActionDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileActionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideProfileActionDaoFactory(databaseProvider);
  }

  public static ProfileActionDao provideProfileActionDao(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller of this factory ever receives a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideProfileActionDao(database));
  }
}
