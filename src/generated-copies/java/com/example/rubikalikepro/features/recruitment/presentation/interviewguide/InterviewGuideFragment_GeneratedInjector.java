/*
 * Hook the dependency graph calls to fill an InterviewGuideFragment's injected fields.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide;

public interface InterviewGuideFragment_GeneratedInjector {
  void injectInterviewGuideFragment(InterviewGuideFragment interviewGuideFragment);
}
