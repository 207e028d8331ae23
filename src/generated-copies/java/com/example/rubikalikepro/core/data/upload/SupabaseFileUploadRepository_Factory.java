/*
 * Dagger factory for SupabaseFileUploadRepository, which takes no inputs, so one shared factory
 * object is enough and it builds a new repository on every get().
 */
package com.example.rubikalikepro.core.data.upload;

import dagger.internal.Factory;

public final class SupabaseFileUploadRepository_Factory implements Factory<SupabaseFileUploadRepository> {
  @Override
  public SupabaseFileUploadRepository get() {
    return newInstance();
  }

  public static SupabaseFileUploadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupabaseFileUploadRepository newInstance() {
    return new SupabaseFileUploadRepository();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SupabaseFileUploadRepository_Factory INSTANCE = new SupabaseFileUploadRepository_Factory();
  }
}
