package com.example.rubikalikepro.features.settings.domain

import com.example.rubikalikepro.data.model.PrivacySettings
import com.example.rubikalikepro.features.settings.domain.model.DataSettings
import com.example.rubikalikepro.features.settings.domain.model.NotificationSettings
import kotlinx.coroutines.flow.Flow

/**
 * Repository مسئول دسترسی به تنظیمات برنامه، مانند اطلاعات پروفایل.
 */
interface SettingsRepository {
    /**
     * آدرس (URI) عکس پروفایل کاربر را به صورت یک Flow برمی‌گرداند.
     * ممکن است null باشد اگر کاربر هنوز عکسی انتخاب نکرده باشد.
     */
    fun getProfilePictureUri(): Flow<String?>
    /**
     * Each getter returns a Flow, while the matching save is a plain non-suspending call with no
     * result. A caller learns the stored value only by collecting the getter again.
     */
    fun getDisplayName(): Flow<String>
    fun saveDisplayName(displayName: String)
    fun getPhoneNumber(): Flow<String>
    fun savePhoneNumber(phoneNumber: String)
    fun getUsername(): Flow<String>
    fun saveUsername(username: String)
    fun getBio(): Flow<String>
    fun saveBio(bio: String)
    /**
     * Accepts null so the picture can be removed.
     */
    fun saveProfilePictureUri(uri: String?)
    fun getDataSettings(): Flow<DataSettings>
    fun saveDataSettings(dataSettings: DataSettings)
    fun getNotificationSettings(): Flow<NotificationSettings>
    fun saveNotificationSettings(notificationSettings: NotificationSettings)
    fun getPrivacySettings(): Flow<PrivacySettings>
    fun savePrivacySettings(settings: PrivacySettings)


}
