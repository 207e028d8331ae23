/*
 * Persists user profile fields, an auth token, a wallet balance and a text list of pages in one
 * Preferences DataStore. Profile fields, the token and the pages are exposed as Flows that re-emit
 * whenever the store changes, mapping a missing key to a fixed default or null. Writes go through
 * suspend edit calls, so callers must run them in a coroutine, while the balance is read once with
 * first().
 */
package com.example.rubikalikepro.core.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one store named user_preferences per process, so every PreferencesManager
 * instance reads and writes the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    // Changing any key's string orphans values already saved under the old name.
    private val KEY_PHONE = stringPreferencesKey("phone_number")
    private val KEY_USERNAME = stringPreferencesKey("username")
    private val KEY_BIO = stringPreferencesKey("bio")
    private val KEY_BALANCE = longPreferencesKey("wallet_balance")
    private val KEY_TOKEN = stringPreferencesKey("auth_token")
    private val KEY_PICTURE = stringPreferencesKey("profile_picture_uri")
    private val KEY_PAGES = stringPreferencesKey("pages")

    // The fallback is only emitted and never written back to the store.
    val phoneNumber: Flow<String> = context.dataStore.data.map { it[KEY_PHONE] ?: "09120000000" }
    val username: Flow<String> = context.dataStore.data.map { it[KEY_USERNAME] ?: "کاربر مهمان" }
    val bio: Flow<String> = context.dataStore.data.map { it[KEY_BIO] ?: "" }

    suspend fun savePhoneNumber(phone: String) {
        context.dataStore.edit { it[KEY_PHONE] = phone }
    }

    suspend fun saveUsername(name: String) {
        context.dataStore.edit { it[KEY_USERNAME] = name }
    }

    suspend fun saveBio(text: String) {
        context.dataStore.edit { it[KEY_BIO] = text }
    }

    // Emits null until saveProfilePictureUri has run.
    val profilePictureUri: Flow<String?> = context.dataStore.data.map { it[KEY_PICTURE] }

    suspend fun saveProfilePictureUri(uri: String) {
        context.dataStore.edit { it[KEY_PICTURE] = uri }
    }

    /** Emits the stored auth token, or null when none is saved. */
    val userToken: Flow<String?> = context.dataStore.data.map { it[KEY_TOKEN] }

    suspend fun saveUserToken(token: String) {
        context.dataStore.edit { it[KEY_TOKEN] = token }
    }

    // Removing the key makes userToken emit null again.
    suspend fun clearUserToken() {
        context.dataStore.edit { it.remove(KEY_TOKEN) }
    }

    // Reads the current balance once; 0 when nothing is stored
    suspend fun getBalance(): Long {
        return context.dataStore.data.first()[KEY_BALANCE] ?: 0L
    }

    // Overwrites instead of adding: passing 500 when 1000 is stored leaves 500.
    suspend fun updateBalance(amount: Long) {
        context.dataStore.edit { it[KEY_BALANCE] = amount }
    }

    suspend fun addTransaction(amount: Long, description: String) {
        // Does nothing; transactions are not stored
    }

    /** The saved pages, one "name (type) - description" line each. */
    fun getPages(): Flow<String> {
        return context.dataStore.data.map { it[KEY_PAGES] ?: "" }
    }

    suspend fun savePage(name: String, description: String, type: String) {
        context.dataStore.edit { prefs ->
            val line = "$name ($type) - $description"
            // The first page is stored bare and later ones get a newline prefix, giving "A (t) -
            // d\nB (u) - e"; since edit runs as one atomic read-modify-write, concurrent saves
            // don't drop lines.
            prefs[KEY_PAGES] = prefs[KEY_PAGES]?.let { "$it\n$line" } ?: line
        }
    }
}
