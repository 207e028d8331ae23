package com.example.rubikalikepro.features.settings.profile.domain.repository

import com.example.rubikalikepro.features.settings.profile.domain.model.ProfileAction
import kotlinx.coroutines.flow.Flow

/**
 * Boundary of the profile-history / block feature. Mutations return a
 * Result, reads return a Flow.
 */
interface ProfileInteractionRepository {
    /**
     * The Long inside the Result is passed through to the caller unchanged.
     */
    suspend fun recordAction(action: ProfileAction): Result<Long>
    fun observeActions(
        targetId: String,
        targetType: String,
    ): Flow<List<ProfileAction>>
    /**
     * Returns a plain Boolean, not a Result, so callers get no failure signal from this check.
     */
    suspend fun isBlocked(
        targetId: String,
        targetType: String,
    ): Boolean
    suspend fun unblock(
        targetId: String,
        targetType: String,
    ): Result<Unit>
    suspend fun syncPending(): Result<Unit>
}
