/*
 * Keeps one password as a hex SHA-256 digest in encrypted shared preferences and checks later
 * input against it. The preferences and master key are created lazily on first use, so
 * constructing the singleton touches no storage. setPassword overwrites the single stored digest,
 * clear removes it, and verify hashes its input the same way to compare.
 */
package com.example.rubikalikepro.features.settings.profile.data.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordStore @Inject constructor(
    @ApplicationContext context: Context
) {

    private val prefs: SharedPreferences by lazy {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun hasPassword(): Boolean = prefs.contains(KEY_PASSWORD_HASH)

    fun verify(password: String): Boolean {
        // With no digest stored, verify returns false for every input.
        val storedHash = prefs.getString(KEY_PASSWORD_HASH, null) ?: return false
        return storedHash == sha256(password)
    }

    fun setPassword(password: String) {
        prefs.edit()
            .putString(KEY_PASSWORD_HASH, sha256(password))
            .apply()
    }

    fun clear() {
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // hasPassword and verify see the change immediately.
        prefs.edit()
            .remove(KEY_PASSWORD_HASH)
            .apply()
    }

    private fun sha256(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Each byte becomes two lowercase hex digits, so the result is always 64 characters; for
        // example, byte 0x0A yields "0a".
        return digest.joinToString(separator = "") { "%02x".format(it) }
    }

    companion object {
        private const val PREFS_NAME = "secure_profile_prefs"
        private const val KEY_PASSWORD_HASH = "password_sha256"
    }
}
