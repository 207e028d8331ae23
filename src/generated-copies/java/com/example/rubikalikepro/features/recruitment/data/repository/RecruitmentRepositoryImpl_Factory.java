/*
 * Supplies RecruitmentRepositoryImpl objects: get() resolves a RecruitmentLocalStore from the held
 * provider and hands it to newInstance, which calls the constructor, so each get() yields a new
 * repository over whatever store the provider returns.
 */
package com.example.rubikalikepro.features.recruitment.data.repository;

import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitmentRepositoryImpl_Factory implements Factory<RecruitmentRepositoryImpl> {
  private final Provider<RecruitmentLocalStore> localStoreProvider;

  public RecruitmentRepositoryImpl_Factory(Provider<RecruitmentLocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public RecruitmentRepositoryImpl get() {
    return newInstance(localStoreProvider.get());
  }

  public static RecruitmentRepositoryImpl_Factory create(
      Provider<RecruitmentLocalStore> localStoreProvider) {
    return new RecruitmentRepositoryImpl_Factory(localStoreProvider);
  }

  /**
   * Takes the store directly, so a repository can be built with no provider involved.
   */
  public static RecruitmentRepositoryImpl newInstance(RecruitmentLocalStore localStore) {
    return new RecruitmentRepositoryImpl(localStore);
  }
}
