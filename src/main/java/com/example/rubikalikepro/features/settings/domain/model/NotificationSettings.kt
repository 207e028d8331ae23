/*
 * Notification preferences with defaults where every toggle starts on except quiet hours, so
 * NotificationSettings() enables all alerts.
 */
package com.example.rubikalikepro.features.settings.domain.model

data class NotificationSettings(
    val privateMessageNotifications: Boolean = true,
    val vibrate: Boolean = true,
    val inAppSounds: Boolean = true,
    val pushNotificationsEnabled: Boolean = true,
    val emailNotificationsEnabled: Boolean = true,
    val smsNotificationsEnabled: Boolean = true,
    val soundEnabled: Boolean = true,
    val showPreview: Boolean = true,
    val quietHoursEnabled: Boolean = false,
    val quietHoursStart: String = "22:00", // 10:00 PM
    val quietHoursEnd: String = "08:00"    // 8:00 AM
)
