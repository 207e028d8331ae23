/*
 * Holds one contact's identifier, display name and phone number together.
 */
package com.example.rubikalikepro.core.data.model

data class Contact(
    val id: String,
    val displayName: String,
    val phoneNumber: String
)
