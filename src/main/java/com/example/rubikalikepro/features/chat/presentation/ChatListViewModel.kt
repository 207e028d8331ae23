/*
 * Holds the chat list screen's state and turns a chat tap into a navigation event. Loading starts
 * from init. loadChats sets isLoading and clears error, waits one second, then publishes a fixed
 * list of three ChatPreview items, or an error text if anything throws. Screens read only uiState,
 * while this class alone writes _uiState. onChatClicked sends the chat's id and contactName to the
 * "chat" destination under the keys conversationId and contactName, which are the keys
 * ChatViewModel reads from its SavedStateHandle.
 */
package com.example.rubikalikepro.features.chat.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.features.home.domain.model.ChatPreview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChatListViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Kept private so that only this class can change the state; uiState exposes the same flow
     * read-only.
     */
    private val _uiState = MutableStateFlow(ChatListUiState())
    val uiState: StateFlow<ChatListUiState> = _uiState.asStateFlow()

    init {
        loadChats()
    }

    /**
     * Public so the screen can call it again. Each call starts its own coroutine in
     * viewModelScope.
     */
    fun loadChats() {
        viewModelScope.launch {
            // Clearing error here means a reload after a failure hides the old message while
            // loading runs.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // فعلاً داده‌های شبیه‌سازی شده را استفاده می‌کنیم

                // داده‌های نمونه
                delay(1000) // شبیه‌سازی API Call
                val mockChats = listOf(
                    ChatPreview("1", "پشتیبانی", "سلام، چطور کمکتون کنم؟", "12:30", null, 2, true),
                    ChatPreview("2", "علی محمدی", "فایل رو فرستادم", "11:45", null, 0),
                    ChatPreview("3", "مریم حسینی", "باشه ممنون", "دیروز", null, 1)
                )

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        chats = mockChats
                    )
                }
            } catch (e: Exception) {
                // chats is left as it was, so a failed reload keeps whatever list was already
                // shown.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = "خطا در دریافت گفتگوها"
                    )
                }
            }
        }
    }


    // وقتی کاربر روی یک چت کلیک می‌کند
    fun onChatClicked(chat: ChatPreview) {
        // ناوبری به صفحه چت با پاس دادن اطلاعات در آرگومان‌ها
        navigate(
            NavigationEvent.To(
                destination = "chat",
                args = mapOf(
                    "conversationId" to chat.id,
                    "contactName" to chat.contactName
                )
            )
        )
    }
}
