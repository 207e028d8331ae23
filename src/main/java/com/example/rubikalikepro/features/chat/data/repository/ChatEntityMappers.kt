/*
 * Converts local database entities into domain models one field at a time. Only the conversation
 * mapper reshapes anything: it fills in a missing last message and turns the stored timestamp into
 * display text.
 */
package com.example.rubikalikepro.features.chat.data.repository

import com.example.rubikalikepro.core.util.formatRelativeTime
import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import com.example.rubikalikepro.features.chat.data.local.entity.MessageEntity
import com.example.rubikalikepro.features.chat.domain.model.Conversation
import com.example.rubikalikepro.features.chat.domain.model.Message

/**
 * Extension function to convert ConversationEntity to Conversation domain model
 */
fun ConversationEntity.toDomainModel(): Conversation {
    // A null lastMessage becomes an empty string because Conversation.lastMessage is non-nullable.
    // The timestamp text is computed once, here, so it stays fixed until the entity is mapped
    // again.
    return Conversation(
        id = this.id,
        contactName = this.contactName,
        lastMessage = this.lastMessage ?: "",
        timestamp = formatRelativeTime(this.lastMessageTimestamp),
        unreadCount = this.unreadCount,
        profileImageUrl = this.profileImageUrl,
        isOnline = this.isOnline,
        isGroup = this.isGroup
    )
}

/**
 * Extension function to convert MessageEntity to Message domain model
 */
fun MessageEntity.toDomainModel(): Message {
    // Copies every field unchanged, so the timestamp stays a raw Long, unlike the conversation
    // mapper, which turns its timestamp into text.
    return Message(
        id = this.id,
        conversationId = this.conversationId,
        content = this.content,
        timestamp = this.timestamp,
        isSentByMe = this.isSentByMe,
        isRead = this.isRead,
        senderName = this.senderName
    )
}
