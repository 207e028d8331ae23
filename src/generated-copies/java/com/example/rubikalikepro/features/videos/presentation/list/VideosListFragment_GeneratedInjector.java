/*
 * Declares the hook through which a VideosListFragment receives its injected members.
 */
package com.example.rubikalikepro.features.videos.presentation.list;

public interface VideosListFragment_GeneratedInjector {
  void injectVideosListFragment(VideosListFragment videosListFragment);
}
