/*
 * Stores one chat message as a Room row in the messages table, linked to its conversation through
 * conversationId.
 */
package com.example.rubikalikepro.features.chat.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * conversationId is a plain string column, with no foreign key declared on this entity.
 */
@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey val id: String,
    val conversationId: String,
    val content: String,
    val timestamp: Long,
    val isSentByMe: Boolean,
    val messageType: MessageType = MessageType.TEXT,
    val isRead: Boolean = false,
    val senderName: String? = null,
    val createdAt: Long = System.currentTimeMillis()
)
