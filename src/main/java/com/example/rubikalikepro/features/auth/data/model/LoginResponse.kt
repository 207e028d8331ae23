/*
 * Auth reply with an optional token; verification is assumed required by default.
 */
package com.example.rubikalikepro.features.auth.data.model

data class LoginResponse(
    val success: Boolean,
    val message: String,
    val token: String? = null,
    val requiresVerification: Boolean = true
)
