/*
 * Stores one chat conversation as a Room row in the conversations table, summing up its contact,
 * latest message and unread count.
 */
package com.example.rubikalikepro.features.chat.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both timestamps default to the time of construction, and copy() keeps the old updatedAt unless a
 * new one is passed.
 */
@Entity(tableName = "conversations")
data class ConversationEntity(
    @PrimaryKey val id: String,
    val contactName: String,
    val phoneNumber: String?,
    val lastMessage: String?,
    val lastMessageTimestamp: Long,
    val unreadCount: Int = 0,
    val profileImageUrl: String? = null,
    val isOnline: Boolean = false,
    val isGroup: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
