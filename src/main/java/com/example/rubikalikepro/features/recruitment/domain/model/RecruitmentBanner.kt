/*
 * Describes a banner with an active flag and optional start and end timestamps, which
 * isWithinWindow compares against a given time.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class RecruitmentBanner(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val targetUrl: String?,
    val isActive: Boolean = true,
    val startsAt: Long? = null,
    val endsAt: Long? = null
) {
    /**
     * Both bounds are inclusive and a null bound is open; with startsAt 100 and endsAt null, now
     * 100 gives true.
     */
    fun isWithinWindow(now: Long = System.currentTimeMillis()): Boolean {
        val startsOk = startsAt == null || startsAt <= now
        val endsOk = endsAt == null || endsAt >= now
        return startsOk && endsOk
    }
}
