/*
 * Drives the contacts screen through one StateFlow of ContactsUiState that every handler changes
 * with update, so each change copies the latest state instead of overwriting it. A load runs in
 * viewModelScope and moves the state through loading to either a contact list or an error. A
 * permission denial sets the error directly, and a contact tap emits a navigation event through
 * BaseViewModel.navigate.
 */
package com.example.rubikalikepro.features.contacts.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.data.contacts.ContactsDataSource
import com.example.rubikalikepro.core.data.model.Contact
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val contactsDataSource: ContactsDataSource
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ContactsUiState())
    val uiState: StateFlow<ContactsUiState> = _uiState.asStateFlow()

    fun loadContacts() {
        viewModelScope.launch {
            // Clears any earlier error before fetching, and keeps the old contacts on screen while
            // loading.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val contacts = contactsDataSource.fetchContacts()
                _uiState.update { it.copy(isLoading = false, contacts = contacts) }
            } catch (e: Exception) {
                // On failure only isLoading and error change, so contacts from an earlier
                // successful load stay in the state.
                _uiState.update { it.copy(isLoading = false, error = "خطا در خواندن مخاطبین") }
            }
        }
    }

    fun onPermissionDenied() {
        // Unlike a load failure, this also empties the contact list.
        _uiState.update { it.copy(isLoading = false, contacts = emptyList(), error = "دسترسی به مخاطبین داده نشد") }
    }

    fun onContactClicked(contact: Contact) {
        // The contact's id goes out under the conversationId key, so the chat destination receives
        // the contact id as its conversation id.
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
