/*
 * Builds VideosListViewModel objects for Dagger. get() fetches a VideoRepository from the stored
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.example.rubikalikepro.features.videos.presentation.list;

import com.example.rubikalikepro.features.videos.domain.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosListViewModel_Factory implements Factory<VideosListViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public VideosListViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideosListViewModel get() {
    // A new view model is created on every call, using whatever repository the provider returns at
    // that moment.
    return newInstance(videoRepositoryProvider.get());
  }

  public static VideosListViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideosListViewModel_Factory(videoRepositoryProvider);
  }

  public static VideosListViewModel newInstance(VideoRepository videoRepository) {
    return new VideosListViewModel(videoRepository);
  }
}
