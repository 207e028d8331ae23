/*
 * Server reply to a sent message, carrying the message, a status string and the server's
 * timestamp.
 */
package com.example.rubikalikepro.features.chat.data.remote.api

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageResponse(
    val message: MessageDto,
    val status: String,
    val serverTimestamp: Long
)
