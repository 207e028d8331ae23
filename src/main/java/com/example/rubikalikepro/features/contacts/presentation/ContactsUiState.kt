/*
 * Holds the contacts screen's loading flag, loaded contacts and optional error message.
 */
package com.example.rubikalikepro.features.contacts.presentation

import com.example.rubikalikepro.core.data.model.Contact

data class ContactsUiState(
    val isLoading: Boolean = false,
    val contacts: List<Contact> = emptyList(),
    val error: String? = null
)
