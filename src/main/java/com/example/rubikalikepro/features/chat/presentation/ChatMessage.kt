/*
 * One message line; isMine marks messages the current user sent.
 */
package com.example.rubikalikepro.features.chat.presentation

data class ChatMessage(
    val id: String,
    val text: String,
    val isMine: Boolean,
    val time: String
)
