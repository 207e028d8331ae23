/*
 * Lets a component supply the dependencies of a given CvBuilderFragment.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder;

public interface CvBuilderFragment_GeneratedInjector {
  void injectCvBuilderFragment(CvBuilderFragment cvBuilderFragment);
}
