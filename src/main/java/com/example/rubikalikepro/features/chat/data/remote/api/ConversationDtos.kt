/*
 * Converts decoded network DTOs into the local entity classes.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import com.example.rubikalikepro.features.chat.data.local.entity.MessageEntity
import com.example.rubikalikepro.features.chat.data.local.entity.MessageType

/**
 * The arguments are positional, so their order must match the entity constructor's parameter
 * order.
 */
fun ConversationDto.toEntity() = ConversationEntity(id, contactName, phoneNumber, lastMessage, lastMessageTimestamp, unreadCount, profileImageUrl, isOnline, isGroup, createdAt, updatedAt)
/**
 * The boolean argument is true when the sender is the current user. messageType is uppercased
 * before valueOf, so "text" maps to TEXT, and a name with no matching constant throws
 * IllegalArgumentException.
 */
fun MessageDto.toEntity(currentUserId: String) = MessageEntity(id, conversationId, content, timestamp, senderId == currentUserId, MessageType.valueOf(messageType.uppercase()), isRead, senderName, createdAt)
