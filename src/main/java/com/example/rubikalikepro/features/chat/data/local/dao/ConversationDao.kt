/*
 * Room access to the conversations table. The list query is a Flow that re-emits whenever the
 * table changes, newest conversation first. Writes upsert whole rows by primary key or update
 * single fields of one conversation by id.
 */
package com.example.rubikalikepro.features.chat.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationDao {
    @Query("SELECT * FROM conversations ORDER BY lastMessageTimestamp DESC")
    fun getAllConversations(): Flow<List<ConversationEntity>>

    /**
     * REPLACE deletes the conflicting row and inserts the new one, so the stored row takes every
     * field from the new entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversations(conversations: List<ConversationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversation(conversation: ConversationEntity)

    @Query("DELETE FROM conversations")
    suspend fun deleteAllConversations()

    /**
     * Rows are matched by id; an unknown id updates nothing and raises no error.
     */
    @Query("UPDATE conversations SET lastMessage = :message, lastMessageTimestamp = :timestamp WHERE id = :conversationId")
    suspend fun updateLastMessage(conversationId: String, message: String, timestamp: Long)

    @Query("UPDATE conversations SET unreadCount = 0 WHERE id = :conversationId")
    suspend fun markAsRead(conversationId: String)

    /**
     * Returns null when no row has that number, and only one row if several share it.
     */
    @Query("SELECT * FROM conversations WHERE phoneNumber = :phoneNumber LIMIT 1")
    suspend fun getConversationByPhoneNumber(phoneNumber: String): ConversationEntity?
}
