/*
 * Serializable request body carrying a phone number and a contact name.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateConversationRequest(
    val phoneNumber: String,
    val contactName: String
)
