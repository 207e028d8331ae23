/*
 * Declares the Room database holding profile, profile-action, store-profile, conversation and
 * message tables, and gives out one DAO per table through the abstract getters, whose
 * implementations Room provides.
 */
package com.example.rubikalikepro.core.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.rubikalikepro.features.chat.data.local.dao.ConversationDao
import com.example.rubikalikepro.features.chat.data.local.dao.MessageDao
import com.example.rubikalikepro.features.chat.data.local.entity.ConversationEntity
import com.example.rubikalikepro.features.chat.data.local.entity.MessageEntity
import com.example.rubikalikepro.features.settings.profile.data.local.dao.ProfileActionDao
import com.example.rubikalikepro.features.settings.profile.data.local.dao.UserProfileDao
import com.example.rubikalikepro.features.settings.profile.data.local.entity.ProfileActionEntity
import com.example.rubikalikepro.features.settings.profile.data.local.entity.UserProfileEntity
import com.example.rubikalikepro.features.store.data.local.dao.StoreProfileDao
import com.example.rubikalikepro.features.store.data.local.entity.StoreProfileEntity

/**
 * The schema is version 1 with no exported schema file. Changing an entity's columns needs a
 * higher version and a migration or a destructive fallback, otherwise Room throws when it opens an
 * existing database.
 */
@Database(
    entities = [
        UserProfileEntity::class, ProfileActionEntity::class, StoreProfileEntity::class,
        ConversationEntity::class, MessageEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userProfileDao(): UserProfileDao
    abstract fun profileActionDao(): ProfileActionDao
    abstract fun storeProfileDao(): StoreProfileDao
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
}
