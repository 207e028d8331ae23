/*
 * Saves recruitment data in a private SharedPreferences file: CVs, job applications, job ad
 * requests and business pages, each as a JSON list under its own key, plus a last-seen-jobs
 * timestamp. Every public method reads the whole list through readList, changes a copy and writes
 * the whole list back through writeList. Upserts give an item a random UUID when it has no id,
 * then replace the item with the same id or append it. A missing or unparsable list reads as
 * empty, and the next write for that key overwrites it.
 */
package com.example.rubikalikepro.features.recruitment.data.local

import android.content.Context
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobApplicationForm
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecruitmentLocalStore @Inject constructor(
    @ApplicationContext context: Context
) {

    private companion object {
        const val PREFS_NAME = "recruitment_local_store"

        const val KEY_CVS = "cvs"
        const val KEY_APPLICATIONS = "job_applications"
        const val KEY_JOB_AD_REQUESTS = "job_ad_requests"
        const val KEY_BUSINESS_PAGES = "business_pages"
        const val KEY_LAST_SEEN_JOBS = "last_seen_jobs"

        const val MILLIS_PER_DAY = 24L * 60L * 60L * 1000L
    }

    /**
     * Wraps a request with its generated id and the time window worked out in addJobAdRequest.
     */
    data class StoredJobAdRequest(
        val id: String,
        val request: JobAdRequest,
        val publishedAt: Date,
        val expiresAt: Date
    )

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun upsertCv(cv: CvData): CvData {
        /**
         * An id is generated only when it is null or empty; updatedAt is set to now on every
         * upsert.
         */
        val safeCv = if (cv.id.isNullOrEmpty()) cv.copy(id = UUID.randomUUID().toString()) else cv
        val updatedCv = safeCv.copy(updatedAt = Date())
        val cvs = readCvs().toMutableList()
        /**
         * A match is replaced where it stands, and a new CV goes to the end, so the list keeps
         * insertion order.
         */
        val index = cvs.indexOfFirst { it.id == updatedCv.id }
        if (index >= 0) {
            cvs[index] = updatedCv
        } else {
            cvs.add(updatedCv)
        }
        writeCvs(cvs)
        return updatedCv
    }

    fun getCv(id: String): CvData? {
        return readCvs().firstOrNull { it.id == id }
    }

    fun getAllCvs(): List<CvData> = readCvs()

    fun deleteCv(id: String): Boolean {
        val current = readCvs()
        val updated = current.filterNot { it.id == id }
        writeCvs(updated)
        // Returns true only if something was removed; the list is still written back when nothing
        // matched.
        return updated.size != current.size
    }

    fun getLatestApplication(): JobApplicationForm? {
        val applications = readApplications()
        // "Latest" means the last stored element; returns null when the list is empty or
        // unreadable.
        return applications.lastOrNull()
    }

    fun addJobAdRequest(request: JobAdRequest, publishedAt: Date): String {
        val id = UUID.randomUUID().toString()
        // Example: publishedAt 1,000 ms and expiresDays 30 give 1,000 + 30 × 86,400,000 =
        // 2,592,001,000 ms.
        val expiresAt = Date(publishedAt.time + request.expiresDays * MILLIS_PER_DAY)
        val stored = StoredJobAdRequest(
            id = id,
            request = request,
            publishedAt = publishedAt,
            expiresAt = expiresAt
        )
        val list = readJobAdRequests().toMutableList()
        list.add(stored)
        writeJobAdRequests(list)
        return id
    }

    fun getAllJobAdRequests(): List<StoredJobAdRequest> = readJobAdRequests()


    fun deleteJobAdRequest(id: String): Boolean {
        val current = readJobAdRequests()
        val updated = current.filterNot { it.id == id }
        writeJobAdRequests(updated)
        return updated.size != current.size
    }

    fun upsertBusinessPage(page: BusinessPage): BusinessPage {
        // Uses isBlank, so a whitespace-only id is also replaced; unlike CVs, no timestamp is
        // changed.
        val safe = if (page.id.isBlank()) page.copy(id = UUID.randomUUID().toString()) else page
        val list = readBusinessPages().toMutableList()
        val index = list.indexOfFirst { it.id == safe.id }
        if (index >= 0) {
            list[index] = safe
        } else {
            list.add(safe)
        }
        writeBusinessPages(list)
        return safe
    }

    fun getBusinessPages(): List<BusinessPage> = readBusinessPages()

    fun getLatestBusinessPage(): BusinessPage? {
        return readBusinessPages().lastOrNull()
    }

    /**
     * Returns 0 when no timestamp has ever been stored.
     */
    fun getLastSeenJobsTimestamp(): Long = prefs.getLong(KEY_LAST_SEEN_JOBS, 0L)

    fun setLastSeenJobsTimestamp(timestamp: Long) {
        // The timestamp only moves forward: with 500 stored, passing 400 or 500 leaves 500.
        if (timestamp > getLastSeenJobsTimestamp()) {
            prefs.edit().putLong(KEY_LAST_SEEN_JOBS, timestamp).apply()
        }
    }

    private fun readCvs(): List<CvData> {
        // TypeToken keeps the generic element type so that Gson builds CvData objects for the
        // list.
        val type = object : TypeToken<List<CvData>>() {}.type
        return readList(KEY_CVS, type) ?: emptyList()
    }

    private fun writeCvs(list: List<CvData>) {
        writeList(KEY_CVS, list)
    }

    private fun readApplications(): List<JobApplicationForm> {
        val type = object : TypeToken<List<JobApplicationForm>>() {}.type
        return readList(KEY_APPLICATIONS, type) ?: emptyList()
    }

    private fun readJobAdRequests(): List<StoredJobAdRequest> {
        val type = object : TypeToken<List<StoredJobAdRequest>>() {}.type
        return readList(KEY_JOB_AD_REQUESTS, type) ?: emptyList()
    }

    private fun writeJobAdRequests(list: List<StoredJobAdRequest>) {
        writeList(KEY_JOB_AD_REQUESTS, list)
    }

    private fun readBusinessPages(): List<BusinessPage> {
        val type = object : TypeToken<List<BusinessPage>>() {}.type
        return readList(KEY_BUSINESS_PAGES, type) ?: emptyList()
    }

    private fun writeBusinessPages(list: List<BusinessPage>) {
        writeList(KEY_BUSINESS_PAGES, list)
    }

    /**
     * Returns null both when the key is absent and when parsing throws; the typed readers turn
     * that into an empty list.
     */
    private fun <T> readList(key: String, type: Type): List<T>? {
        return try {
            val raw = prefs.getString(key, null) ?: return null
            gson.fromJson<List<T>>(raw, type)
        } catch (_: Exception) {
            null
        }
    }

    private fun writeList(key: String, list: List<Any?>) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next read sees the new list.
        prefs.edit().putString(key, gson.toJson(list)).apply()
    }
}
