/*
 * Contract for store profile data: a stream of the nullable current profile, a save returning
 * Result, and a photo upload returning a string.
 */
package com.example.rubikalikepro.features.store.domain.repository

import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import kotlinx.coroutines.flow.Flow

interface StoreProfileRepository {
    fun observeProfile(): Flow<StoreProfile?>
    suspend fun updateProfile(profile: StoreProfile): Result<Unit>
    suspend fun uploadPhoto(localPath: String, kind: String): Result<String>
}
