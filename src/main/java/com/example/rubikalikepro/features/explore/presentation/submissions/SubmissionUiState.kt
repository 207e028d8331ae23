package com.example.rubikalikepro.features.explore.presentation.submissions

/** UI state shared by the submission screens. */
sealed class SubmissionUiState {
    object Idle : SubmissionUiState()
    /**
     * While this is current, both view models ignore further submit calls.
     */
    object Sending : SubmissionUiState()
    object Success : SubmissionUiState()
    data class Error(val message: String) : SubmissionUiState()

    /** The submission was rejected by rate limiting. */
    data class RateLimited(val message: String) : SubmissionUiState()
}
