/*
 * Request body for posting a message to a conversation; the type defaults to text.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Each instance built without clientMessageId gets a new random UUID, so reuse one instance to
 * keep the same id.
 */
@Serializable
data class SendMessageRequest(
    val conversationId: String,
    val content: String,
    val messageType: String = "TEXT",
    val clientMessageId: String = UUID.randomUUID().toString()
)
