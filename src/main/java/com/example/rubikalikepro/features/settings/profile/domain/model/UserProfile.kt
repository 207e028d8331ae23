/*
 * Holds one user's profile. Only id, displayName and phoneNumber must be given; avatarUrl may be
 * null, other text fields default to blank, and updatedAt defaults to construction time.
 */
package com.example.rubikalikepro.features.settings.profile.domain.model

data class UserProfile(
    val id: String,
    val displayName: String,
    val phoneNumber: String,
    val avatarUrl: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    val username: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val fieldOfActivity: String = "",
    val interests: String = "",
    val expertise: String = "",
    val mobile: String = "",
    val aboutMe: String = ""
)
