/*
 * Supplies RemoteRecruitmentRepository objects: get() resolves a RecruitmentLocalStore through the
 * held provider and passes it to newInstance, which constructs the repository. Whether one store
 * is shared between repositories depends on the provider's scoping, since this class only forwards
 * what it receives.
 */
package com.example.rubikalikepro.features.recruitment.data.remote;

import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRecruitmentRepository_Factory implements Factory<RemoteRecruitmentRepository> {
  private final Provider<RecruitmentLocalStore> localStoreProvider;

  public RemoteRecruitmentRepository_Factory(Provider<RecruitmentLocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public RemoteRecruitmentRepository get() {
    return newInstance(localStoreProvider.get());
  }

  /**
   * create() only wraps the constructor and adds no caching of its own.
   */
  public static RemoteRecruitmentRepository_Factory create(
      Provider<RecruitmentLocalStore> localStoreProvider) {
    return new RemoteRecruitmentRepository_Factory(localStoreProvider);
  }

  public static RemoteRecruitmentRepository newInstance(RecruitmentLocalStore localStore) {
    return new RemoteRecruitmentRepository(localStore);
  }
}
