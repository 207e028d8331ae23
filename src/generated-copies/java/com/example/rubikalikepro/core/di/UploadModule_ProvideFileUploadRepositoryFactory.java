/*
 * Dagger factory that supplies a FileUploadRepository from a SupabaseFileUploadRepository: get()
 * pulls an implementation from its provider, routes it through UploadModule's
 * provideFileUploadRepository, and rejects a null result.
 */
package com.example.rubikalikepro.core.di;

import com.example.rubikalikepro.core.data.upload.FileUploadRepository;
import com.example.rubikalikepro.core.data.upload.SupabaseFileUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModule_ProvideFileUploadRepositoryFactory implements Factory<FileUploadRepository> {
  private final Provider<SupabaseFileUploadRepository> implProvider;

  public UploadModule_ProvideFileUploadRepositoryFactory(
      Provider<SupabaseFileUploadRepository> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FileUploadRepository get() {
    return provideFileUploadRepository(implProvider.get());
  }

  public static UploadModule_ProvideFileUploadRepositoryFactory create(
      Provider<SupabaseFileUploadRepository> implProvider) {
    return new UploadModule_ProvideFileUploadRepositoryFactory(implProvider);
  }

  public static FileUploadRepository provideFileUploadRepository(
      SupabaseFileUploadRepository impl) {
    // The module's result is returned as FileUploadRepository. A null return fails here with a
    // NullPointerException instead of reaching whoever injects that type.
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.provideFileUploadRepository(impl));
  }
}
