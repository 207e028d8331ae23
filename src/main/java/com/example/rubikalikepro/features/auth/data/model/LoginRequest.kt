/*
 * Login payload holding only the phone number.
 */
package com.example.rubikalikepro.features.auth.data.model

data class LoginRequest(
    val phoneNumber: String
)
