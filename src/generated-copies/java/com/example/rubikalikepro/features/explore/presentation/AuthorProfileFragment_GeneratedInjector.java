/*
 * Declares the component hook that injects dependencies into AuthorProfileFragment instances.
 */
package com.example.rubikalikepro.features.explore.presentation;

public interface AuthorProfileFragment_GeneratedInjector {
  void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment);
}
