/*
 * Holds a phone number and a verification code to submit together.
 */
package com.example.rubikalikepro.features.auth.data.model

data class VerificationRequest(
    val phoneNumber: String,
    val code: String
)
