/*
 * Records actions taken against a target, keyed by the pair targetId and targetType, and reads
 * them back. A block is simply a row whose actionType is 'BLOCK'. isBlocked reports whether any
 * such row exists, and unblock deletes all of them while other action types for that target stay.
 */
package com.example.rubikalikepro.features.settings.profile.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.rubikalikepro.features.settings.profile.data.local.entity.ProfileActionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileActionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(action: ProfileActionEntity): Long

    /**
     * Emits the target's actions newest first, and emits again whenever Room sees the table
     * change.
     */
    @Query("SELECT * FROM profile_actions WHERE targetId = :targetId AND targetType = :targetType ORDER BY createdAt DESC")
    fun observeForTarget(targetId: String, targetType: String): Flow<List<ProfileActionEntity>>

    @Query("SELECT EXISTS(SELECT 1 FROM profile_actions WHERE targetId = :targetId AND targetType = :targetType AND actionType = 'BLOCK')")
    suspend fun isBlocked(targetId: String, targetType: String): Boolean

    @Query("DELETE FROM profile_actions WHERE targetId = :targetId AND targetType = :targetType AND actionType = 'BLOCK'")
    suspend fun unblock(targetId: String, targetType: String)
}
