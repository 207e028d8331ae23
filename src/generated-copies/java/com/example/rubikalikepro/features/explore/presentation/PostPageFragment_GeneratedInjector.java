/*
 * Declares the component hook that injects dependencies into PostPageFragment instances.
 */
package com.example.rubikalikepro.features.explore.presentation;

public interface PostPageFragment_GeneratedInjector {
  void injectPostPageFragment(PostPageFragment postPageFragment);
}
