package com.example.rubikalikepro.features.contacts.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.data.model.Contact
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor() : BaseViewModel() {

    private val _uiState = MutableStateFlow(ContactsUiState())
    val uiState: StateFlow<ContactsUiState> = _uiState.asStateFlow()

    init {
        loadContacts()
    }

    fun loadContacts() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // فعلاً داده‌های شبیه‌سازی شده
            delay(1000)
            val mockContacts = listOf(
                Contact("1", "علی محمدی", "09121234567"),
                Contact("2", "مریم حسینی", "09357654321"),
                Contact("3", "رضا کریمی", "09191112233")
            )
            _uiState.update { it.copy(isLoading = false, contacts = mockContacts) }
        }
    }

    fun onContactClicked(contact: Contact) {
        navigate(
            NavigationEvent.To(
                destination = "chat",
                args = mapOf(
                    "conversationId" to contact.id,
                    "contactName" to contact.displayName
                )
            )
        )
    }
}
