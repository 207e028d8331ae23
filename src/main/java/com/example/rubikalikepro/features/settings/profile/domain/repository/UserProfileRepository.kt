package com.example.rubikalikepro.features.settings.profile.domain.repository

import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import kotlinx.coroutines.flow.Flow

interface UserProfileRepository {

    /**
     * Nullable: collectors must handle a null profile. The edit view model then saves a new one.
     */
    fun observeProfile(): Flow<UserProfile?>

    suspend fun refreshProfile(): Result<Unit>

    suspend fun updateUsername(newUsername: String): Result<Unit>

    suspend fun updatePhoneNumber(newPhone: String): Result<Unit>

    suspend fun updateDisplayName(newName: String): Result<Unit>

    suspend fun updateProfile(profile: UserProfile): Result<Unit>

    /**
     * The sheet calls this only after its own length, difference and confirmation checks pass.
     */
    suspend fun changePassword(current: String, new: String): Result<Unit>

    /**
     * Whether this account already has a password set.
     */
    suspend fun hasPassword(): Boolean
}
