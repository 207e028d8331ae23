/*
 * Holds profile fields and settings objects in private in-memory vars shared by every injection of
 * this singleton. Each get method wraps the current value in flowOf, so its Flow emits that one
 * snapshot and completes, while each save method only overwrites the var. A caller must call the
 * getter again after saving to see the new value, and nothing survives process death.
 */
package com.example.rubikalikepro.features.settings.data

import com.example.rubikalikepro.data.model.PrivacySettings
import com.example.rubikalikepro.features.settings.domain.SettingsRepository
import com.example.rubikalikepro.features.settings.domain.model.DataSettings
import com.example.rubikalikepro.features.settings.domain.model.MediaDownloadOptions
import com.example.rubikalikepro.features.settings.domain.model.NotificationSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class SettingsRepositoryImpl @Inject constructor() : SettingsRepository {

    // منبع داده موقت برای نگهداری URI عکس پروفایل
    private var profilePictureUri: String? = null
    private var displayName = "کاربر نمونه"
    private var phoneNumber = "+98 900 000 0000"
    private var username = "@sample_user"
    private var bio = ""
    /**
     * Built from the constructors' own default values, not from stored data.
     */
    private var privacySettings = PrivacySettings()
    private var notificationSettings = NotificationSettings()
    /**
     * Network-specific defaults: all four download flags are on for Wi-Fi, the third is off on
     * mobile data, and all are off when roaming.
     */
    private var dataSettings = DataSettings(
        useLessDataForCalls = false,
        whenConnectedOnWifi = MediaDownloadOptions(true, true, true, true),
        whenUsingMobileData = MediaDownloadOptions(true, true, false, true),
        whenRoaming = MediaDownloadOptions(false, false, false, false)
    )

    override fun getDisplayName(): Flow<String> {
        // The value is read when this is called, so a Flow obtained before a later saveDisplayName
        // keeps emitting the old name.
        return flowOf(displayName)
    }

    override fun saveDisplayName(displayName: String) {
        this.displayName = displayName
    }

    override fun getPhoneNumber(): Flow<String> {
        return flowOf(phoneNumber)
    }

    override fun savePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    override fun getUsername(): Flow<String> {
        return flowOf(username)
    }

    override fun saveUsername(username: String) {
        this.username = username
    }

    override fun getBio(): Flow<String> {
        return flowOf(bio)
    }

    override fun saveBio(bio: String) {
        this.bio = bio
    }

    override fun getProfilePictureUri(): Flow<String?> {
        // Emits null until a URI is saved.
        return flowOf(profilePictureUri)
    }

    override fun saveProfilePictureUri(uri: String?) {
        // Passing null clears the stored picture, so later getters emit null.
        this.profilePictureUri = uri
    }

    override fun getDataSettings(): Flow<DataSettings> {
        return flowOf(dataSettings)
    }

    override fun saveDataSettings(dataSettings: DataSettings) {
        // Replaces the whole object; the three per-network option sets are not merged with the
        // previous ones.
        this.dataSettings = dataSettings
    }

    override fun getNotificationSettings(): Flow<NotificationSettings> {
        return flowOf(notificationSettings)
    }

    override fun saveNotificationSettings(notificationSettings: NotificationSettings) {
        this.notificationSettings = notificationSettings
    }

    override fun getPrivacySettings(): Flow<PrivacySettings> {
        return flowOf(privacySettings)
    }

    override fun savePrivacySettings(settings: PrivacySettings) {
        this.privacySettings = settings
    }
}
