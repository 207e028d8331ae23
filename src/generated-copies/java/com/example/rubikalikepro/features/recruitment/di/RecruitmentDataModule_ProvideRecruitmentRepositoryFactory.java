/*
 * Resolves the RecruitmentRepository interface by delegating to RecruitmentDataModule: get()
 * obtains a RecruitmentRepositoryImpl and a RemoteRecruitmentRepository from its two providers,
 * passes both to the module's provideRecruitmentRepository, and rejects a null result. The module
 * method, not this class, decides what object is bound to the interface.
 */
package com.example.rubikalikepro.features.recruitment.di;

import com.example.rubikalikepro.features.recruitment.data.remote.RemoteRecruitmentRepository;
import com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl;
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecruitmentDataModule_ProvideRecruitmentRepositoryFactory implements Factory<RecruitmentRepository> {
  private final Provider<RecruitmentRepositoryImpl> mockRepositoryProvider;

  private final Provider<RemoteRecruitmentRepository> remoteRepositoryProvider;

  public RecruitmentDataModule_ProvideRecruitmentRepositoryFactory(
      Provider<RecruitmentRepositoryImpl> mockRepositoryProvider,
      Provider<RemoteRecruitmentRepository> remoteRepositoryProvider) {
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RecruitmentRepository get() {
    // Both providers are resolved before the module method runs, so both repositories are
    // requested on every call, whatever the module then does with them.
    return provideRecruitmentRepository(mockRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static RecruitmentDataModule_ProvideRecruitmentRepositoryFactory create(
      Provider<RecruitmentRepositoryImpl> mockRepositoryProvider,
      Provider<RemoteRecruitmentRepository> remoteRepositoryProvider) {
    return new RecruitmentDataModule_ProvideRecruitmentRepositoryFactory(mockRepositoryProvider, remoteRepositoryProvider);
  }

  public static RecruitmentRepository provideRecruitmentRepository(
      RecruitmentRepositoryImpl mockRepository, RemoteRecruitmentRepository remoteRepository) {
    // The module is reached through its INSTANCE object; checkNotNullFromProvides throws a
    // NullPointerException if the method returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RecruitmentDataModule.INSTANCE.provideRecruitmentRepository(mockRepository, remoteRepository));
  }
}
