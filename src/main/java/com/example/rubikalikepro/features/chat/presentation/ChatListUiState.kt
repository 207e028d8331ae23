/*
 * Screen state of the chat list: a loading flag, the chat previews shown, and an optional error
 * text.
 */
package com.example.rubikalikepro.features.chat.presentation

import com.example.rubikalikepro.features.home.domain.model.ChatPreview

data class ChatListUiState(
    val isLoading: Boolean = false,
    val chats: List<ChatPreview> = emptyList(),
    val error: String? = null
)
