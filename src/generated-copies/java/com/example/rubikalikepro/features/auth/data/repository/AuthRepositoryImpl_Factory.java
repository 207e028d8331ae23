/*
 * Creates AuthRepositoryImpl by constructor injection. get() pulls an ApiService and a
 * PreferencesManager from their providers and passes them to newInstance, which calls the
 * constructor directly. Every get() returns a new object. create() only wraps the two providers in
 * a fresh factory.
 */
package com.example.rubikalikepro.features.auth.data.repository;

import com.example.rubikalikepro.core.data.local.PreferencesManager;
import com.example.rubikalikepro.core.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AuthRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // No null check here, unlike the module-backed factories. Provider results go straight to the
    // constructor.
    return newInstance(apiServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AuthRepositoryImpl_Factory(apiServiceProvider, preferencesManagerProvider);
  }

  /**
   * Lets callers build the repository without providers when both dependencies are already in
   * hand.
   */
  public static AuthRepositoryImpl newInstance(ApiService apiService,
      PreferencesManager preferencesManager) {
    return new AuthRepositoryImpl(apiService, preferencesManager);
  }
}
