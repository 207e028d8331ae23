/*
 * Room data access for a single-row store profile: both reads target the row with id 0, the insert
 * overwrites any row with the same key, and clear empties the table.
 */
package com.example.rubikalikepro.features.store.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.rubikalikepro.features.store.data.local.entity.StoreProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StoreProfileDao {
    /**
     * Emits null until a row with id 0 exists, and re-emits whenever the store_profile table
     * changes.
     */
    @Query("SELECT * FROM store_profile WHERE id = 0")
    fun observeProfile(): Flow<StoreProfileEntity?>

    @Query("SELECT * FROM store_profile WHERE id = 0")
    suspend fun getProfile(): StoreProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(profile: StoreProfileEntity)

    @Query("DELETE FROM store_profile")
    suspend fun clear()
}
