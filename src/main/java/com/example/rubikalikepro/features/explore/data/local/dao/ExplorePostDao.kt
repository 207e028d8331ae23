/*
 * Room access to the explore_posts table: a Flow of the newest rows by createdAt, upserts that
 * replace rows with the same id, lookup by id, and a transactional replaceAll that makes the table
 * match a given list.
 */
package com.example.rubikalikepro.features.explore.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.rubikalikepro.features.explore.data.local.entity.ExplorePostEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ExplorePostDao {

    @Query(
        """
        SELECT * FROM explore_posts
        ORDER BY createdAt DESC
        LIMIT :limit
    """
    )
    fun observeLatest(limit: Int = 50): Flow<List<ExplorePostEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(post: ExplorePostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(posts: List<ExplorePostEntity>)

    @Query("SELECT * FROM explore_posts WHERE id = :postId LIMIT 1")
    suspend fun getById(postId: String): ExplorePostEntity?

    @Query("DELETE FROM explore_posts")
    suspend fun clear()

    @Query("DELETE FROM explore_posts WHERE id NOT IN (:ids)")
    suspend fun deleteMissing(ids: List<String>)

    @Transaction
    suspend fun replaceAll(posts: List<ExplorePostEntity>) {
        // An empty list clears the table directly rather than running a NOT IN query with no ids.
        if (posts.isEmpty()) {
            clear()
            return
        }
        // Upserting first and then deleting rows whose ids are absent, in one transaction, leaves
        // exactly the given posts.
        upsert(posts)
        deleteMissing(posts.map { it.id })
    }
}
