/*
 * Room row for one profile action. An id of 0 lets Room assign the key, and createdAt defaults to
 * when the object is built.
 */
package com.example.rubikalikepro.features.settings.profile.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profile_actions")
data class ProfileActionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val targetId: String,
    val targetType: String,
    val actionType: String,
    val message: String? = null,
    val createdAt: Long = System.currentTimeMillis()
)
