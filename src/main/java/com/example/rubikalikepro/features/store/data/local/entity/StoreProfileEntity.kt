/*
 * Room table holding the store profile as one row: the primary key defaults to 0, matching the
 * DAO's id = 0 queries, so each replacing insert overwrites that same row.
 */
package com.example.rubikalikepro.features.store.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Text fields default to empty strings and photo URLs to null, so only profileId must be given;
 * updatedAt takes the clock time when the object is built, not when it is inserted.
 */
@Entity(tableName = "store_profile")
data class StoreProfileEntity(
    @PrimaryKey val id: Int = 0,
    val profileId: String,
    val username: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val workplaceName: String = "",
    val storeName: String = "",
    val fieldOfActivity: String = "",
    val birthDate: String = "",
    val nationalCode: String = "",
    val landline: String = "",
    val mobile: String = "",
    val taxCode: String = "",
    val accountNumber: String = "",
    val shebaNumber: String = "",
    val address: String = "",
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val alley: String = "",
    val floor: String = "",
    val plaque: String = "",
    val hasLicense: Boolean = false,
    val placePhotoUrl: String? = null,
    val licensePhotoUrl: String? = null,
    val nationalCardPhotoUrl: String? = null,
    val personalPhotoUrl: String? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
