/*
 * A single chat message whose timestamp is a raw Long, unlike Conversation's formatted string.
 */
package com.example.rubikalikepro.features.chat.domain.model

data class Message(
    val id: String,
    val conversationId: String,
    val content: String,
    val timestamp: Long,
    val isSentByMe: Boolean,
    val isRead: Boolean = false,
    val senderName: String? = null
)
