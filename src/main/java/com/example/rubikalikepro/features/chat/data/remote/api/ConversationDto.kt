/*
 * Serializable wire shape of one conversation as the chat endpoints return it.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import kotlinx.serialization.Serializable

/**
 * JSON missing id, contactName or any of the three timestamps fails to decode, while the other
 * fields fall back to their defaults.
 */
@Serializable
data class ConversationDto(
    val id: String,
    val contactName: String,
    val phoneNumber: String? = null,
    val lastMessage: String? = null,
    val lastMessageTimestamp: Long,
    val unreadCount: Int = 0,
    val profileImageUrl: String? = null,
    val isOnline: Boolean = false,
    val isGroup: Boolean = false,
    val createdAt: Long,
    val updatedAt: Long
)
