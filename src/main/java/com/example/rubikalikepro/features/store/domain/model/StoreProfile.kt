/*
 * Holds a store owner's profile as an immutable value: identity and business details, split
 * address fields, a license flag, and optional links to uploaded document photos.
 */
package com.example.rubikalikepro.features.store.domain.model

/**
 * Only id is required; text fields default to empty strings, photo links use null for no file, and
 * updatedAt takes the clock time only when not supplied, so copy() keeps the old value.
 */
data class StoreProfile(
    val id: String,
    val username: String = "",
    
    // اطلاعات سازمانی / فردی
    val firstName: String = "",
    val lastName: String = "",
    val workplaceName: String = "",
    val storeName: String = "",
    val fieldOfActivity: String = "", // رشته فعالیت
    val birthDate: String = "",
    val nationalCode: String = "",
    val landline: String = "", // تلفن ثابت
    val mobile: String = "",
    val taxCode: String = "", // کد اقتصادی
    val accountNumber: String = "",
    val shebaNumber: String = "",

    // آدرس
    val address: String = "",
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val alley: String = "",
    val floor: String = "", // طبقه
    val plaque: String = "", // پلاک
    val hasLicense: Boolean = false, // جواز کسب دارید؟

    // مدارک / لینک فایل‌ها
    val placePhotoUrl: String? = null,
    val licensePhotoUrl: String? = null,
    val nationalCardPhotoUrl: String? = null,
    val personalPhotoUrl: String? = null,

    // زمان بروزرسانی
    val updatedAt: Long = System.currentTimeMillis()
)
