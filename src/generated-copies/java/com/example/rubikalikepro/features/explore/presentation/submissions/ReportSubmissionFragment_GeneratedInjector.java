/*
 * Declares the method that injects the dependencies of a ReportSubmissionFragment.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions;

public interface ReportSubmissionFragment_GeneratedInjector {
  void injectReportSubmissionFragment(ReportSubmissionFragment reportSubmissionFragment);
}
