/*
 * Declares the component hook that injects dependencies into ExploreFragment instances.
 */
package com.example.rubikalikepro.features.explore.presentation;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
