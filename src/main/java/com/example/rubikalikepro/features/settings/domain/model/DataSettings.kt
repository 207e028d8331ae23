/*
 * Groups a low-data calls flag with separate media download choices for mobile data, Wi-Fi and
 * roaming.
 */
package com.example.rubikalikepro.features.settings.domain.model

data class DataSettings(
    val useLessDataForCalls: Boolean,
    val whenUsingMobileData: MediaDownloadOptions,
    val whenConnectedOnWifi: MediaDownloadOptions,
    val whenRoaming: MediaDownloadOptions
)
