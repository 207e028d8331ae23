/*
 * Dagger factory that turns an AppDatabase provider into a StoreProfileDao: get() fetches the
 * database, hands it to the provideStoreProfileDao method on DatabaseModule's INSTANCE, and
 * returns that result after a null check.
 */
package com.example.rubikalikepro.core.di;

import com.example.rubikalikepro.core.data.local.AppDatabase;
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStoreProfileDaoFactory implements Factory<StoreProfileDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideStoreProfileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoreProfileDao get() {
    return provideStoreProfileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStoreProfileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStoreProfileDaoFactory(databaseProvider);
  }

  public static StoreProfileDao provideStoreProfileDao(AppDatabase database) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching the code that injects StoreProfileDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStoreProfileDao(database));
  }
}
