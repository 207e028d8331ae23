/*
 * Declares the Retrofit endpoints for conversations and messages. Every call is a suspend function
 * returning a Response wrapper, so callers check the status code and body themselves. Paths are
 * relative to the base URL the Retrofit instance is built with.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApiService {
    @GET("api/v1/conversations")
    suspend fun getConversations(
        @Query("last_sync") lastSync: Long? = null,
        @Query("limit") limit: Int = 50
    ): Response<List<ConversationDto>>

    /**
     * A null before omits the paging cursor, which requests the newest page of up to limit
     * messages.
     */
    @GET("api/v1/conversations/{id}/messages")
    suspend fun getMessages(
        @Path("id") conversationId: String,
        @Query("before") before: String? = null,
        @Query("limit") limit: Int = 50
    ): Response<List<MessageDto>>

    @POST("api/v1/messages")
    suspend fun sendMessage(@Body request: SendMessageRequest): Response<SendMessageResponse>

    /**
     * The message IDs go as the serialized request body of a PUT, and only the status of the reply
     * carries meaning.
     */
    @PUT("api/v1/conversations/{id}/read")
    suspend fun markMessagesAsRead(
        @Path("id") conversationId: String,
        @Body messageIds: List<String>
    ): Response<Unit>
    
    @POST("api/v1/conversations")
    suspend fun createConversation(@Body request: CreateConversationRequest): Response<ConversationDto>

    /**
     * The body type is nullable, so a successful reply may still hold no conversation.
     */
    @GET("api/v1/conversations/by-phone")
    suspend fun getConversationByPhone(@Query("phone") phoneNumber: String): Response<ConversationDto?>
}
