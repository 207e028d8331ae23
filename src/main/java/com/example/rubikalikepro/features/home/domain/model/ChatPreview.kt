/*
 * Describes one chat-list row; avatar, unread count and online status default to absent, zero and
 * offline.
 */
package com.example.rubikalikepro.features.home.domain.model

data class ChatPreview(
    val id: String,
    val contactName: String,
    val lastMessage: String,
    val time: String,
    val avatarUrl: String? = null,
    val unreadCount: Int = 0,
    val isOnline: Boolean = false
)
