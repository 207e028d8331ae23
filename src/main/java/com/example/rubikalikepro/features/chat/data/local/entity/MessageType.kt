/*
 * Lists the kinds of content a message can carry; MessageEntity defaults to TEXT.
 */
package com.example.rubikalikepro.features.chat.data.local.entity

enum class MessageType {
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
    FILE
}
