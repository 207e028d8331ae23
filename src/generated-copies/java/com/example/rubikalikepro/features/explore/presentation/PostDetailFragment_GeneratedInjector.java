/*
 * Declares the component hook that injects dependencies into PostDetailFragment instances.
 */
package com.example.rubikalikepro.features.explore.presentation;

public interface PostDetailFragment_GeneratedInjector {
  void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
