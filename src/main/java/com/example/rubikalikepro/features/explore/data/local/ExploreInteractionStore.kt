/*
 * Keeps the explore screen's local state in one Preferences DataStore: three sets of liked,
 * bookmarked and followed ids, a trimmed profile name and phone, a submission counter and a
 * per-install client reference. Each public flow reads a single key from the shared data stream
 * and falls back to an empty value when the key is absent. Every write goes through an atomic
 * edit, so each read-modify-write sees the latest stored values.
 */
package com.example.rubikalikepro.features.explore.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate creates one DataStore per process for this file name, and every flow and edit below
 * goes through it.
 */
val Context.exploreInteractionsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "explore_interactions"
)

@Singleton
class ExploreInteractionStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val keyLiked = stringSetPreferencesKey("liked_post_ids")
    private val keyBookmarked = stringSetPreferencesKey("bookmarked_post_ids")
    private val keyFollowed = stringSetPreferencesKey("followed_author_ids")
    private val keyProfileName = stringPreferencesKey("profile_name")
    private val keyProfilePhone = stringPreferencesKey("profile_phone")
    private val keySubmissionCount = intPreferencesKey("submission_count")

    // Each flow maps the same data stream, so any edit to the file makes all of them emit again.
    val likedIds: Flow<Set<String>> =
        context.exploreInteractionsDataStore.data.map { it[keyLiked] ?: emptySet() }
    val bookmarkedIds: Flow<Set<String>> =
        context.exploreInteractionsDataStore.data.map { it[keyBookmarked] ?: emptySet() }
    val followedIds: Flow<Set<String>> =
        context.exploreInteractionsDataStore.data.map { it[keyFollowed] ?: emptySet() }
    val profileName: Flow<String> =
        context.exploreInteractionsDataStore.data.map { it[keyProfileName] ?: "" }
    val profilePhone: Flow<String> =
        context.exploreInteractionsDataStore.data.map { it[keyProfilePhone] ?: "" }
    val submissionCount: Flow<Int> =
        context.exploreInteractionsDataStore.data.map { it[keySubmissionCount] ?: 0 }

    // إرجاع معرف الجلسة الثابت — يُنشأ تلقائياً عند أول استدعاء
    private val keyClientRef = stringPreferencesKey("client_ref")

    val clientRef: Flow<String> =
        context.exploreInteractionsDataStore.data.map { it[keyClientRef] ?: "" }

    // The read and the write happen in one edit transaction, so two concurrent callers cannot each
    // create a different id. The value is captured from the lambda and returned once the edit has
    // finished.
    suspend fun ensureClientRef(): String {
        var ref = ""
        context.exploreInteractionsDataStore.edit { prefs ->
            ref = prefs[keyClientRef].orEmpty()
            if (ref.isBlank()) {
                ref = UUID.randomUUID().toString()
                prefs[keyClientRef] = ref
            }
        }
        return ref
    }

    // Both values are trimmed before they are stored, so the profile flows never emit leading or
    // trailing spaces.
    suspend fun saveProfile(name: String, phone: String) {
        context.exploreInteractionsDataStore.edit { prefs ->
            prefs[keyProfileName] = name.trim()
            prefs[keyProfilePhone] = phone.trim()
        }
    }

    // A missing count is treated as 0, so the first call stores 1.
    suspend fun incrementSubmissionCount() {
        context.exploreInteractionsDataStore.edit { prefs ->
            prefs[keySubmissionCount] = (prefs[keySubmissionCount] ?: 0) + 1
        }
    }

    // Only the three id sets are removed; the profile, the submission count and the client
    // reference stay.
    suspend fun clearInteractions() {
        context.exploreInteractionsDataStore.edit { prefs ->
            prefs.remove(keyLiked)
            prefs.remove(keyBookmarked)
            prefs.remove(keyFollowed)
        }
    }

    // All three methods share toggle and differ only in the key they pass.
    suspend fun toggleLike(postId: String): Boolean = toggle(keyLiked, postId)
    suspend fun toggleBookmark(postId: String): Boolean = toggle(keyBookmarked, postId)
    suspend fun toggleFollow(authorId: String): Boolean = toggle(keyFollowed, authorId)

    /** يعيد true إذا أُضيف العنصر الآن، false إذا أُزيل. */
    private suspend fun toggle(key: Preferences.Key<Set<String>>, id: String): Boolean {
        // Stays false unless the add branch runs inside the edit, and it is read only after edit
        // returns.
        var added = false
        context.exploreInteractionsDataStore.edit { prefs ->
            val current = prefs[key] ?: emptySet()
            // With a current set of {"a"}, passing "a" stores an empty set and returns false,
            // while passing "b" stores {"a","b"} and returns true.
            if (current.contains(id)) {
                prefs[key] = current - id
            } else {
                prefs[key] = current + id
                added = true
            }
        }
        return added
    }
}
