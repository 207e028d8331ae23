/*
 * Records one action a user takes on a personal or store target, such as blocking, reporting or
 * messaging it. actionType and targetType hold the companion's string constants, and createdAt
 * defaults to the wall-clock time when the object is built.
 */
package com.example.rubikalikepro.features.settings.profile.domain.model

data class ProfileAction(
    val id: Long = 0,
    val targetId: String,
    val targetType: String, // "personal", "store"
    val actionType: String, // BLOCK, UNBLOCK, REPORT, VIOLATION, SUGGESTION, MESSAGE
    val message: String? = null,
    val createdAt: Long = System.currentTimeMillis()
) {
    companion object {
        const val ACTION_BLOCK = "BLOCK"
        const val ACTION_UNBLOCK = "UNBLOCK"
        const val ACTION_REPORT = "REPORT"
        const val ACTION_VIOLATION = "VIOLATION"
        const val ACTION_SUGGESTION = "SUGGESTION"
        const val ACTION_MESSAGE = "MESSAGE"
        
        const val TYPE_PERSONAL = "personal"
        const val TYPE_STORE = "store"
    }
}
