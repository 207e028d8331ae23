/*
 * Supplies the constant true returned by KeyModule.provide, through a single shared factory
 * object.
 */
package com.example.rubikalikepro.features.videos.presentation.list;

import dagger.internal.Factory;

public final class VideosListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideosListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideosListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating the single instance until create() first reads it, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final VideosListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
