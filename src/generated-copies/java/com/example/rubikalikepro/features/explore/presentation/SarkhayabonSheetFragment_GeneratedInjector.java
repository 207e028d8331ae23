/*
 * Declares the component hook that injects dependencies into SarkhayabonSheetFragment instances.
 */
package com.example.rubikalikepro.features.explore.presentation;

public interface SarkhayabonSheetFragment_GeneratedInjector {
  void injectSarkhayabonSheetFragment(SarkhayabonSheetFragment sarkhayabonSheetFragment);
}
