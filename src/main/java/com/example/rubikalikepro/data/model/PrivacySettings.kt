/*
 * Privacy switches; last-seen and app lock are both off by default.
 */
package com.example.rubikalikepro.data.model

data class PrivacySettings(
    val lastSeenEnabled: Boolean = false,
    val appLockEnabled: Boolean = false
)
