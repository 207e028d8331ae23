/*
 * User profile with optional name and avatar, unverified by default.
 */
package com.example.rubikalikepro.features.auth.data.model

data class User(
    val id: String,
    val phoneNumber: String,
    val name: String? = null,
    val avatar: String? = null,
    val isVerified: Boolean = false
)
