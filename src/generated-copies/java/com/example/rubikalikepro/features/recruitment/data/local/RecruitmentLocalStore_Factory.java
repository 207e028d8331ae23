/*
 * Supplies RecruitmentLocalStore objects to the dependency graph: get() asks the held provider for
 * an Android Context and hands it to newInstance, which calls the constructor, so every get()
 * builds a new store.
 */
package com.example.rubikalikepro.features.recruitment.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecruitmentLocalStore_Factory implements Factory<RecruitmentLocalStore> {
  private final Provider<Context> contextProvider;

  public RecruitmentLocalStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecruitmentLocalStore get() {
    // This class keeps no Context field of its own; the Context is requested from the provider
    // anew on each call.
    return newInstance(contextProvider.get());
  }

  public static RecruitmentLocalStore_Factory create(Provider<Context> contextProvider) {
    return new RecruitmentLocalStore_Factory(contextProvider);
  }

  public static RecruitmentLocalStore newInstance(Context context) {
    return new RecruitmentLocalStore(context);
  }
}
