/*
 * Room row for the local user profile. The id defaults to 0, the key every query in the profile
 * DAO selects or deletes.
 */
package com.example.rubikalikepro.features.settings.profile.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_profile")
data class UserProfileEntity(
    @PrimaryKey val id: Int = 0,
    val userId: String,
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
