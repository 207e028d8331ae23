/*
 * States of an ad submission: in progress, succeeded with an ad id, or failed with a message.
 */
package com.example.rubikalikepro.features.postAd.presentation

sealed class SubmissionEvent {
    object Loading : SubmissionEvent()
    data class Success(val adId: String) : SubmissionEvent()
    data class Error(val message: String) : SubmissionEvent()
}
