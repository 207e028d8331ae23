/*
 * Supplies the StoreProfileRepository interface through StoreProfileModule's provider method
 * instead of constructing an implementation itself. get() takes a StoreProfileDao and a
 * FileUploadRepository from the stored providers. It hands them to the static
 * provideStoreProfileRepository, which forwards to the module's INSTANCE.
 */
package com.example.rubikalikepro.features.store.di;

import com.example.rubikalikepro.core.data.upload.FileUploadRepository;
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao;
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProfileModule_ProvideStoreProfileRepositoryFactory implements Factory<StoreProfileRepository> {
  private final Provider<StoreProfileDao> daoProvider;

  private final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public StoreProfileModule_ProvideStoreProfileRepositoryFactory(
      Provider<StoreProfileDao> daoProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
  }

  @Override
  public StoreProfileRepository get() {
    // Each call runs the module method again with freshly requested dependencies; this factory
    // keeps no result.
    return provideStoreProfileRepository(daoProvider.get(), fileUploadRepositoryProvider.get());
  }

  public static StoreProfileModule_ProvideStoreProfileRepositoryFactory create(
      Provider<StoreProfileDao> daoProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    return new StoreProfileModule_ProvideStoreProfileRepositoryFactory(daoProvider, fileUploadRepositoryProvider);
  }

  public static StoreProfileRepository provideStoreProfileRepository(StoreProfileDao dao,
      FileUploadRepository fileUploadRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches the injection site. A non-null value is returned as it is.
    return Preconditions.checkNotNullFromProvides(StoreProfileModule.INSTANCE.provideStoreProfileRepository(dao, fileUploadRepository));
  }
}
