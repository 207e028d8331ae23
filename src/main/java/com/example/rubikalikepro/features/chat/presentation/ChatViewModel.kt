/*
 * Backs the conversation screen. It reads conversationId and contactName from the navigation
 * arguments, then in init puts the contact name and a fixed list of three messages into a
 * StateFlow. onSendMessage only appends the user's own message to that list; nothing here passes
 * it on elsewhere.
 */
package com.example.rubikalikepro.features.chat.presentation

import androidx.lifecycle.SavedStateHandle
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle // ویو مدل باید بتواند آرگومان‌های ناوبری را بخواند
) : BaseViewModel() {

    /**
     * An absent key falls back to an empty id or a default display name instead of null.
     */
    private val conversationId: String = savedStateHandle.get<String>("conversationId") ?: ""
    private val contactName: String = savedStateHandle.get<String>("contactName") ?: "کاربر"

    private val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    init {
        _uiState.update { it.copy(contactName = contactName) }
        loadMessages()
    }

    private fun loadMessages() {
        // فعلاً داده‌های شبیه‌سازی شده
        val mockMessages = listOf(
            ChatMessage("1", "سلام، خوبی؟", true, "10:00"),
            ChatMessage("2", "سلام، ممنون. چه خبر؟", false, "10:01"),
            ChatMessage("3", "روی پروژه کار می‌کنی؟", true, "10:02")
        )
        // This replaces the list rather than appending, because it runs once from init before any
        // send can happen.
        _uiState.update { it.copy(messages = mockMessages) }
    }

    fun onSendMessage(text: String) {
        // Empty or whitespace-only text is dropped with no state change.
        if (text.isBlank()) return

        // آپدیت موقت UI
        val newMessage = ChatMessage(System.currentTimeMillis().toString(), text, true, "الان")
        // Appending builds a new list, so collectors receive a new value rather than an in-place
        // change.
        _uiState.update { it.copy(messages = it.messages + newMessage) }
    }
}
