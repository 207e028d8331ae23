/*
 * Serves chat conversations and messages by calling the chat API first and, on a successful
 * response, replacing the matching local DAO rows before returning the same data as domain models.
 * The getCached methods read DAO flows directly, so observers see every later write this class
 * makes. Sending a message and marking a conversation as read change local rows only after the
 * server answers successfully. Most suspend methods catch exceptions and return Result.Error, so
 * callers get a Result instead of a throw; insertConversation and getConversationByPhoneNumber
 * call the DAO directly and catch nothing.
 */
package com.example.rubikalikepro.features.chat.data.repository

import android.util.Log
import com.example.rubikalikepro.core.data.contacts.ContactsDataSource
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.chat.data.local.dao.ConversationDao
import com.example.rubikalikepro.features.chat.data.local.dao.MessageDao
import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import com.example.rubikalikepro.features.chat.data.remote.api.ChatApiService
import com.example.rubikalikepro.features.chat.data.remote.api.SendMessageRequest
import com.example.rubikalikepro.features.chat.data.remote.api.toEntity
import com.example.rubikalikepro.features.chat.domain.model.Conversation
import com.example.rubikalikepro.features.chat.domain.model.Message
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of ChatRepository that fetches data from backend API.
 * Implements Network-First strategy: fetch from server, then cache locally.
 */
@Singleton
class ChatRepositoryImpl @Inject constructor(
    private val conversationDao: ConversationDao,
    private val messageDao: MessageDao,
    private val contactsDataSource: ContactsDataSource,
    private val chatApiService: ChatApiService
) : ChatRepository {

    companion object {
        private const val TAG = "ChatRepository"
        /**
         * Passed to every message DTO's toEntity in getMessages and sendMessage, so every cached
         * message is mapped against this same fixed id.
         */
        private const val CURRENT_USER_ID = "current_user"
    }

    /**
     * On a successful response the whole conversation cache is replaced by the server list; for
     * example, if the server returns three conversations, the returned Success holds exactly those
     * three.
     */
    override suspend fun getConversations(): Result<List<Conversation>> {
        return try {
            Log.d(TAG, "Fetching conversations from server...")

            val response = chatApiService.getConversations()

            if (response.isSuccessful) {
                // A successful response with a null body counts as an empty list, so the cache is
                // still cleared and Success with an empty list is returned.
                val conversationDtos = response.body() ?: emptyList()

                // Clear old cache and insert new data
                conversationDao.deleteAllConversations()

                val entities = conversationDtos.map { dto ->
                    dto.toEntity()
                }
                // The insert must come after the delete; in the reverse order the new rows would
                // be removed again.
                conversationDao.insertConversations(entities)

                Log.d(TAG, "Cached ${entities.size} conversations from server")

                // Return the cached data
                val conversations = entities.map {
                    // The result is built from the entities just inserted, not by reading the DAO
                    // back, so it matches the server payload exactly.
                    it.toDomainModel()
                }
                Result.Success(conversations)
            } else {
                Log.w(TAG, "Server error: ${response.code()}, falling back to cache")
                conversationDao.getAllConversations()

                // A non-2xx status leaves the cache untouched and returns only an error carrying
                // the HTTP code, for example "Server error: 500"; the older rows stay readable
                // through getCachedConversations.
                Result.Error(
                    Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Network error, falling back to cache", e)
            // Any exception in the try, including one from a DAO call, ends up here; only its
            // message is kept in the new exception, while the original is just logged.
            Result.Error(Exception("Network error: ${e.message}"))
        }
    }

    /**
     * Same flow as getConversations, but scoped to one conversation: only that conversation's
     * cached messages are deleted and replaced, and other conversations' messages stay.
     */
    override suspend fun getMessages(conversationId: String): Result<List<Message>> {
        return try {
            Log.d(TAG, "Fetching messages for conversation $conversationId from server...")

            val response = chatApiService.getMessages(conversationId)

            if (response.isSuccessful) {
                val messageDtos = response.body() ?: emptyList()

                // Clear old cache for this conversation and insert new data
                messageDao.deleteMessagesByConversation(conversationId)

                val entities = messageDtos.map { dto ->
                    dto.toEntity(CURRENT_USER_ID)
                }
                messageDao.insertMessages(entities)

                Log.d(TAG, "Cached ${entities.size} messages from server")

                // Return the cached data
                val messages = entities.map {
                    it.toDomainModel()
                }
                Result.Success(messages)
            } else {
                Log.w(TAG, "Server error: ${response.code()}, falling back to cache")

                Result.Error(
                    Exception("Server error: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Network error, falling back to cache", e)
            Result.Error(Exception("Network error: ${e.message}"))
        }
    }

    /**
     * Maps each list the DAO flow emits into domain models, so collectors receive updates whenever
     * the conversation rows change.
     */
    override fun getCachedConversations(): Flow<List<Conversation>> {
        return conversationDao.getAllConversations().map { conversations ->
            conversations.map { entity ->
                entity.toDomainModel()
            }
        }
    }

    /**
     * Same as getCachedConversations, filtered to the given conversation by the DAO query.
     */
    override fun getCachedMessages(conversationId: String): Flow<List<Message>> {
        return messageDao.getMessagesByConversationId(conversationId).map { messages ->
            messages.map { entity ->
                entity.toDomainModel()
            }
        }
    }

    override suspend fun sendMessage(conversationId: String, content: String): Result<Message> {
        return try {
            Log.d(TAG, "Sending message to server...")

            val request = SendMessageRequest(
                conversationId = conversationId,
                content = content
            )
            val response = chatApiService.sendMessage(request)

            if (response.isSuccessful) {
                // A successful status with a null body returns an error before anything is cached,
                // so the local store is not updated.
                val sendResponse = response.body() ?: return Result.Error(
                    Exception("Empty response from server")
                )

                // Cache the new message
                val messageEntity = sendResponse.message.toEntity(CURRENT_USER_ID)
                // The message is stored first, then the conversation's preview is updated from the
                // server's content and timestamp rather than the local content argument.
                messageDao.insertMessage(messageEntity)

                // Update conversation's last message
                conversationDao.updateLastMessage(
                    conversationId = conversationId,
                    message = sendResponse.message.content,
                    timestamp = sendResponse.message.timestamp
                )

                Log.d(TAG, "Message sent successfully and cached")

                // The returned message comes from the server's copy, so it carries whatever fields
                // the server set.
                Result.Success(messageEntity.toDomainModel())
            } else {
                Log.e(TAG, "Failed to send message: ${response.code()}")
                Result.Error(
                    Exception("Failed to send message: ${response.code()}")
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Network error while sending message", e)
            Result.Error(Exception("Network error: ${e.message}"))
        }
    }

    /**
     * Reads one snapshot of the cached messages with first(), collects the ids still unread, and
     * sends them to the server; if none are unread an empty list is still sent.
     */
    override suspend fun markConversationAsRead(conversationId: String): Result<Unit> {
        return try {
            // Sync read status with server
            val unreadMessageIds = messageDao.getMessagesByConversationId(conversationId).first()
                .filter { !it.isRead }.map { it.id }

            val response = chatApiService.markMessagesAsRead(conversationId, unreadMessageIds)

            if (response.isSuccessful) {
                // Mark as read locally
                messageDao.markMessagesAsRead(conversationId)
                // Local messages and the conversation are marked read only after the server
                // accepts the request; on a failed status nothing local changes.
                conversationDao.markAsRead(conversationId)

                Result.Success(Unit)
            } else {
                Result.Error(Exception("Failed to mark as read: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Network error while marking as read", e)
            Result.Error(Exception("Network error: ${e.message}"))
        }
    }

    /**
     * Fetches device contacts, then asks the server for each contact's conversation by phone
     * number and caches any that exist.
     */
    override suspend fun syncContactsWithDatabase(): Result<Unit> {
        return try {
            Log.d(TAG, "Syncing contacts with server...")

            val realContacts = contactsDataSource.fetchContacts()

            // Sync each contact with server
            for (contact in realContacts) {
                // Each contact has its own try/catch, so one failing request is logged and the
                // loop moves on to the next contact.
                try {
                    val response = chatApiService.getConversationByPhone(contact.phoneNumber)
                    // Non-success responses and null bodies are skipped without logging.
                    if (response.isSuccessful) {
                        val existingConversation = response.body()
                        if (existingConversation != null) {
                            // Update local cache
                            val entity = existingConversation.toEntity()
                            conversationDao.insertConversation(entity)
                        }
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to sync contact ${contact.displayName}", e)
                }
            }

            Log.d(TAG, "Contact sync completed successfully")
            // Success is returned even if every per-contact request failed; only a failure outside
            // the loop, such as in fetchContacts, produces an error.
            Result.Success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to sync contacts", e)
            // The error text is a fixed localized prefix followed by the exception's message.
            Result.Error(Exception("خطا در همگام\u200cسازی مخاطبین: ${e.message}"))
        }
    }

    /**
     * Writes straight to the DAO without a network call or try/catch, so DAO exceptions reach the
     * caller.
     */
    override suspend fun insertConversation(conversation: ConversationEntity) {
        conversationDao.insertConversation(conversation)
    }

    override suspend fun getConversationByPhoneNumber(phoneNumber: String): ConversationEntity? {
        return conversationDao.getConversationByPhoneNumber(phoneNumber)
    }

    // Dummy data
    override fun getRecentConversations(): Flow<Result<List<Conversation>>> = flow {
        // Emits Loading first, then after an 800 ms delay emits Success with a fixed list; neither
        // the API nor the DAOs are used.
        emit(Result.Loading)
        delay(800) // Simulate network delay
        // Three fixed conversations; only the third sets isGroup, and their unread counts are 1, 0
        // and 5.
        val dummyData = listOf(
            Conversation(
                id = "1",
                contactName = "پشتیبانی",
                lastMessage = "سلام! چطور میتونم کمکتون کنم؟",
                timestamp = "هم اکنون",
                unreadCount = 1,
                profileImageUrl = null,
                isOnline = true
            ),
            Conversation(
                id = "2",
                contactName = "علی رضایی",
                lastMessage = "باشه حتما",
                timestamp = "2 دقیقه پیش",
                unreadCount = 0,
                profileImageUrl = null,
                isOnline = false
            ),
            Conversation(
                id = "3",
                contactName = "گروه دوستان",
                lastMessage = "عکس جدید رو دیدید؟",
                timestamp = "1 ساعت پیش",
                unreadCount = 5,
                profileImageUrl = null,
                isOnline = true,
                isGroup = true
            )
        )
        emit(Result.Success(dummyData))
    }
}
