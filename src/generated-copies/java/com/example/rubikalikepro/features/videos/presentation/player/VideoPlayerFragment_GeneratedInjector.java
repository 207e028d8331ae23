/*
 * Declares the hook through which a VideoPlayerFragment receives its injected members.
 */
package com.example.rubikalikepro.features.videos.presentation.player;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
