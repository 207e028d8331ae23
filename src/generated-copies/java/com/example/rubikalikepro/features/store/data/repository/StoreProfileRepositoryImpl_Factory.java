/*
 * Builds StoreProfileRepositoryImpl instances for Dagger. The constructor and create both only
 * store the two providers. On each get(), the providers are asked for a StoreProfileDao and a
 * FileUploadRepository, and newInstance passes both to the repository constructor.
 */
package com.example.rubikalikepro.features.store.data.repository;

import com.example.rubikalikepro.core.data.upload.FileUploadRepository;
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProfileRepositoryImpl_Factory implements Factory<StoreProfileRepositoryImpl> {
  private final Provider<StoreProfileDao> daoProvider;

  private final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public StoreProfileRepositoryImpl_Factory(Provider<StoreProfileDao> daoProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
  }

  @Override
  public StoreProfileRepositoryImpl get() {
    // The DAO provider is queried before the upload provider. Nothing is cached here, so every
    // get() constructs a new repository.
    return newInstance(daoProvider.get(), fileUploadRepositoryProvider.get());
  }

  public static StoreProfileRepositoryImpl_Factory create(Provider<StoreProfileDao> daoProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    return new StoreProfileRepositoryImpl_Factory(daoProvider, fileUploadRepositoryProvider);
  }

  /**
   * This can be called directly when both dependencies are already at hand, skipping the
   * providers.
   */
  public static StoreProfileRepositoryImpl newInstance(StoreProfileDao dao,
      FileUploadRepository fileUploadRepository) {
    return new StoreProfileRepositoryImpl(dao, fileUploadRepository);
  }
}
