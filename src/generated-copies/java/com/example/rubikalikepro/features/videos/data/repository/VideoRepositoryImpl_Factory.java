/*
 * Builds VideoRepositoryImpl objects for Dagger. When get() is called, it takes an ApiService from
 * the stored provider and passes it to the repository's constructor.
 */
package com.example.rubikalikepro.features.videos.data.repository;

import com.example.rubikalikepro.core.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public VideoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // The provider is asked again on each call, and a new repository is built each time. Any reuse
    // of one instance depends on how the provider is set up.
    return newInstance(apiServiceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VideoRepositoryImpl_Factory(apiServiceProvider);
  }

  public static VideoRepositoryImpl newInstance(ApiService apiService) {
    return new VideoRepositoryImpl(apiService);
  }
}
