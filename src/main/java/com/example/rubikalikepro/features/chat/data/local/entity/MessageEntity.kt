package com.example.rubikalikepro.features.chat.data.local.entity

/**
 * createdAt defaults to construction time, independent of timestamp; equality compares both.
 */
data class MessageEntity(
    val id: String,
    val conversationId: String,
    val content: String,
    val timestamp: Long,
    val isSentByMe: Boolean,
    val messageType: MessageType = MessageType.TEXT,
    val isRead: Boolean = false,
    val senderName: String? = null,
    val createdAt: Long = System.currentTimeMillis()
)
