/*
 * A conversation summary whose timestamp already holds formatted text rather than a raw time.
 */
package com.example.rubikalikepro.features.chat.domain.model

data class Conversation(
    val id: String,
    val contactName: String,
    val lastMessage: String,
    val timestamp: String,
    val unreadCount: Int = 0,
    val profileImageUrl: String? = null,
    val isOnline: Boolean = false,
    val isGroup: Boolean = false
)
