package com.example.rubikalikepro.features.chat.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import com.example.rubikalikepro.features.chat.domain.model.Conversation
import com.example.rubikalikepro.features.chat.domain.model.Message
import kotlinx.coroutines.flow.Flow

/**
 * Two kinds of access sit side by side. The suspend calls and getRecentConversations wrap results
 * in Result, but the cached Flows emit plain lists. insertConversation and
 * getConversationByPhoneNumber return bare values, so any failure in them can only surface as an
 * exception. An unknown number yields null.
 */
interface ChatRepository {
    /**
     * Get all conversations
     */
    suspend fun getConversations(): Result<List<Conversation>>

    /**
     * Get recent conversations as a Flow
     */
    fun getRecentConversations(): Flow<Result<List<Conversation>>>

    /**
     * Get messages for a specific conversation
     */
    suspend fun getMessages(conversationId: String): Result<List<Message>>

    /**
     * Send a message to a conversation
     */
    suspend fun sendMessage(conversationId: String, content: String): Result<Message>

    /**
     * Mark a conversation as read
     */
    suspend fun markConversationAsRead(conversationId: String): Result<Unit>

    /**
     * Get cached conversations as a Flow
     */
    fun getCachedConversations(): Flow<List<Conversation>>

    /**
     * Get cached messages for a conversation as a Flow
     */
    fun getCachedMessages(conversationId: String): Flow<List<Message>>

    /**
     * Syncs contacts with the local database
     */
    suspend fun syncContactsWithDatabase(): Result<Unit>
    
    /**
     * Insert a new conversation into the database
     */
    suspend fun insertConversation(conversation: ConversationEntity)
    
    /**
     * Get a conversation by phone number
     */
    suspend fun getConversationByPhoneNumber(phoneNumber: String): ConversationEntity?
}
