/*
 * Serializable chat message record linking each message to its conversation and sender.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import kotlinx.serialization.Serializable

/**
 * Fields with default values may be absent from decoded JSON, and senderName may also be null.
 */
@Serializable
data class MessageDto(
    val id: String,
    val conversationId: String,
    val content: String,
    val timestamp: Long,
    val senderId: String,
    val senderName: String? = null,
    val messageType: String = "TEXT",
    val isRead: Boolean = false,
    val createdAt: Long
)
