/*
 * Immutable state of the conversation screen, replaced through copy by ChatViewModel.
 */
package com.example.rubikalikepro.features.chat.presentation

data class ChatUiState(
    val isLoading: Boolean = false,
    val contactName: String = "",
    val messages: List<ChatMessage> = emptyList(),
    val error: String? = null
)
