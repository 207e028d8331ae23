/*
 * Reads and writes account strings in the private "user_prefs" SharedPreferences file. Writes use
 * apply, so the in-memory value changes at once and is written to disk in the background.
 */
package com.example.rubikalikepro.data.local.preferences

import android.content.Context

/** The older account store of ui.main.MainViewModel: plain SharedPreferences, null while a key is unset. */
class UserPreferencesManager(context: Context) {

    private val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    fun getUsername(): String? = prefs.getString(KEY_USERNAME, null)

    fun getPhone(): String? = prefs.getString(KEY_PHONE, null)

    fun getProfileImagePath(): String? = prefs.getString(KEY_PROFILE_IMAGE, null)

    /**
     * The generic getString and saveString accept any key, including ones other than the three
     * constants, all in the same file.
     */
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun saveUsername(username: String) = saveString(KEY_USERNAME, username)

    fun saveProfileImagePath(path: String) = saveString(KEY_PROFILE_IMAGE, path)

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    private companion object {
        const val KEY_USERNAME = "username"
        const val KEY_PHONE = "phone"
        const val KEY_PROFILE_IMAGE = "profile_image_path"
    }
}
