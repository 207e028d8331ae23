/*
 * Keeps the local user profile as a single row whose id is fixed at 0, the entity's default key.
 * observeProfile emits null while that row is absent, and clear removes it.
 */
package com.example.rubikalikepro.features.settings.profile.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.rubikalikepro.features.settings.profile.data.local.entity.UserProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProfileDao {
    @Query("SELECT * FROM user_profile WHERE id = 0")
    fun observeProfile(): Flow<UserProfileEntity?>

    @Query("SELECT * FROM user_profile WHERE id = 0")
    suspend fun getProfile(): UserProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(profile: UserProfileEntity)

    /**
     * Changes only an existing row with the same id and does nothing before a profile is inserted.
     */
    @Update
    suspend fun update(profile: UserProfileEntity)

    @Query("DELETE FROM user_profile WHERE id = 0")
    suspend fun clear()
}
