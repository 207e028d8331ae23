/*
 * Implements the recruitment repository by querying a Supabase REST API for jobs, questions,
 * companies, banners and tips, and by handing CVs, applications, business pages and the last-seen
 * timestamp to an injected local store. Each suspend operation wraps its work in safeFlow, so
 * callers get a cold Flow that emits one Result per collection and turns thrown exceptions into
 * Result.Error. Job lists pass through withCanonicalCompany, which makes a second companies
 * request to replace names and fill in logos. The main job list and job search also drop postings
 * whose deadline has passed. The two form submissions map HTTP status codes to user-facing
 * messages, and a business page is stored locally only after a 2xx response.
 */
package com.example.rubikalikepro.features.recruitment.data.remote

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.data.remote.dto.BusinessPageRegistrationDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobAdRequestDto
import com.example.rubikalikepro.features.recruitment.data.remote.mapper.toDomain
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequestResult
import com.example.rubikalikepro.features.recruitment.domain.model.JobApplicationForm
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.JobQuestion
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository

import java.util.Date
import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One injected instance is shared, so the lazily built api client and the localStore are reused by
 * every caller.
 */
@Singleton
class RemoteRecruitmentRepository @Inject constructor(
    private val localStore: RecruitmentLocalStore
) : RecruitmentRepository {

    /**
     * Built on first access rather than at construction, so a failure while creating the client
     * surfaces inside the first flow that touches api, where safeFlow turns it into Result.Error.
     */
    private val api: SupabaseRecruitmentApi by lazy { createSupabaseRecruitmentApi() }

    override val isRemoteData: Boolean = true

    // ── Network / Posting Operations (live Supabase REST) ──

    override suspend fun getJobPostings(): Flow<Result<List<JobPosting>>> = safeFlow {
        // The filter values use PostgREST operator syntax: IS_ACTIVE_FILTER asks for rows where
        // is_active equals true, and order sorts the newest postings first.
        val dtos = api.getJobs(order = "posted_at.desc", extra = mapOf(IS_ACTIVE_FILTER))
        // Names and logos are reconciled first and expired postings are removed after; both steps
        // keep the items in place, so the newest-first order from the server survives.
        Result.Success(activeAndUnexpired(withCanonicalCompany(dtos.map { it.toDomain() })))
    }

    override suspend fun getJobPostingById(id: String): Flow<Result<JobPosting?>> = safeFlow {
        // This exact-id lookup has no is_active filter and no deadline check, so an inactive or
        // expired posting is still returned; an empty response gives Success(null).
        val job = api.getJobs(extra = mapOf("id" to "eq.$id"))
            .firstOrNull()
            ?.toDomain()
        // withCanonicalCompany maps item for item, so wrapping the single posting in a list and
        // calling first() always yields one element.
        Result.Success(job?.let { withCanonicalCompany(listOf(it)).first() })
    }

    override suspend fun searchJobs(query: String): Flow<Result<List<JobPosting>>> = safeFlow {
        // Commas and parentheses are the separators of the or=(…) expression built below, so they
        // are stripped from the user text; for example "dev, (ops)" becomes "dev ops".
        val q = sanitize(query)
        // Text that is empty after sanitizing, such as "( )", falls back to the full active list
        // instead of sending an empty pattern.
        val dtos = if (q.isBlank()) {
            api.getJobs(order = "posted_at.desc", extra = mapOf(IS_ACTIVE_FILTER))
        } else {
            // The asterisks are wildcards on both sides of the term, so ilike matches it
            // case-insensitively anywhere in title, company_name or description; a match in any
            // one column is enough.
            val or = "(title.ilike.*$q*,company_name.ilike.*$q*,description.ilike.*$q*)"
            api.getJobs(order = "posted_at.desc", extra = mapOf("or" to or, IS_ACTIVE_FILTER))
        }
        Result.Success(activeAndUnexpired(withCanonicalCompany(dtos.map { it.toDomain() })))
    }

    override suspend fun filterJobsByLocation(location: String): Flow<Result<List<JobPosting>>> = safeFlow {
        val loc = sanitize(location)
        val dtos = if (loc.isBlank()) {
            api.getJobs(order = "posted_at.desc", extra = mapOf(IS_ACTIVE_FILTER))
        } else {
            api.getJobs(order = "posted_at.desc", extra = mapOf("location" to "ilike.*$loc*", IS_ACTIVE_FILTER))
        }
        // Unlike getJobPostings and searchJobs, this result is not passed through
        // activeAndUnexpired, so postings past their deadline remain; the experience and company
        // filters below behave the same way.
        Result.Success(withCanonicalCompany(dtos.map { it.toDomain() }))
    }

    override suspend fun filterJobsByExperience(experience: String): Flow<Result<List<JobPosting>>> = safeFlow {
        val exp = sanitize(experience)
        val dtos = if (exp.isBlank()) {
            api.getJobs(order = "posted_at.desc", extra = mapOf(IS_ACTIVE_FILTER))
        } else {
            api.getJobs(order = "posted_at.desc", extra = mapOf("experience_level" to "ilike.*$exp*", IS_ACTIVE_FILTER))
        }
        Result.Success(withCanonicalCompany(dtos.map { it.toDomain() }))
    }

    override suspend fun getJobsByCompany(companyId: String): Flow<Result<List<JobPosting>>> = safeFlow {
        val dtos = api.getJobs(
            order = "posted_at.desc",
            extra = mapOf("company_id" to "eq.$companyId", IS_ACTIVE_FILTER)
        )
        Result.Success(withCanonicalCompany(dtos.map { it.toDomain() }))
    }

    override suspend fun getSimilarJobs(jobId: String): Flow<Result<List<JobPosting>>> = safeFlow {
        val current = api.getJobs(extra = mapOf("id" to "eq.$jobId"))
            .firstOrNull()?.toDomain()
        // An unknown jobId yields an empty list without the second request. sortedWith is stable,
        // so the newest-first order remains within each group, and a category match outranks a
        // location match: same category in another city beats same city in another category.
        val similar = if (current == null) {
            emptyList()
        } else {
            // Rank the other active postings by closeness to the current one and keep the top four.
            api.getJobs(order = "posted_at.desc", extra = mapOf(IS_ACTIVE_FILTER))
                .map { it.toDomain() }
                .filter { it.id != current.id }
                .sortedWith(
                    compareByDescending<JobPosting> { it.jobCategory == current.jobCategory }
                        .thenByDescending { it.location == current.location }
                )
                .take(4)
        }
        Result.Success(withCanonicalCompany(similar))
    }

    override suspend fun getJobQuestions(jobId: String): Flow<Result<List<JobQuestion>>> = safeFlow {
        // Questions arrive newest asked first for the given job, with no active or date filtering.
        val dtos = api.getJobQuestions(order = "asked_at.desc", extra = mapOf("job_id" to "eq.$jobId"))
        Result.Success(dtos.map { it.toDomain() })
    }

    override suspend fun getCompanyProfiles(): Flow<Result<List<CompanyProfile>>> = safeFlow {
        // Companies are filtered on isActive here on the client, whereas the active filter for
        // jobs is part of the request.
        val dtos = api.getCompanies(order = "name.asc")
        Result.Success(activeOnly(dtos.map { it.toDomain() }))
    }

    override suspend fun getCompanyProfileById(id: String): Flow<Result<CompanyProfile?>> = safeFlow {
        // There is no isActive check on this path, so an inactive company found by id is still
        // returned; no matching row gives Success(null).
        val dto = api.getCompanies(extra = mapOf("id" to "eq.$id"))
            .firstOrNull()
        Result.Success(dto?.toDomain())
    }

    override suspend fun searchCompanies(query: String): Flow<Result<List<CompanyProfile>>> = safeFlow {
        val q = sanitize(query)
        val dtos = if (q.isBlank()) {
            api.getCompanies(order = "name.asc")
        } else {
            val or = "(name.ilike.*$q*,industry.ilike.*$q*,description.ilike.*$q*)"
            api.getCompanies(order = "name.asc", extra = mapOf("or" to or))
        }
        Result.Success(activeOnly(dtos.map { it.toDomain() }))
    }

    // ── Local Operations (device-local store) ──

    override suspend fun saveCv(cvData: CvData): Flow<Result<Boolean>> = safeFlow {
        // The local operations pause first: NETWORK_DELAY is 800 ms, and the halved, quartered and
        // eighth delays below come to 400, 200 and 100 ms.
        delay(NETWORK_DELAY)
        // The upsert runs only after the delay completes; if collection is cancelled during the
        // delay, safeFlow rethrows the cancellation and nothing is written.
        localStore.upsertCv(cvData)
        Result.Success(true)
    }

    override suspend fun getCvById(id: String): Flow<Result<CvData?>> = safeFlow {
        delay(NETWORK_DELAY / 2)
        Result.Success(localStore.getCv(id))
    }

    override suspend fun getAllCvs(): Flow<Result<List<CvData>>> = safeFlow {
        delay(NETWORK_DELAY)
        Result.Success(localStore.getAllCvs())
    }

    override suspend fun deleteCv(id: String): Flow<Result<Boolean>> = safeFlow {
        delay(NETWORK_DELAY / 2)
        // The Boolean from the store becomes the success value, so false still arrives as Success
        // rather than Error.
        Result.Success(localStore.deleteCv(id))
    }

    override suspend fun applyForJob(jobId: String): Flow<Result<Boolean>> = safeFlow {
        // Only checks that the posting exists on the backend and reports success.
        val exists = api.getJobs(extra = mapOf("id" to "eq.$jobId")).isNotEmpty()
        // An unknown id becomes Result.Error with a user-facing message rather than
        // Success(false), and nothing is recorded in localStore.
        if (exists) Result.Success(true)
        else Result.Error(Exception("شغل مورد نظر یافت نشد"))
    }

    override suspend fun getLatestApplication(): Flow<Result<JobApplicationForm?>> = safeFlow {
        delay(NETWORK_DELAY / 4)
        Result.Success(localStore.getLatestApplication())
    }

    // Submits the business page to the backend; on a successful response the page
    // is also stored locally and returned.

    override suspend fun saveBusinessPage(page: BusinessPage): Flow<Result<BusinessPage>> = safeFlow {
        // Non-2xx HTTP responses do NOT throw in Retrofit; network/IO failures DO.
        // Treat thrown failures as "no network result" → connectivity error.
        val response = try {
            // Blank optional social links and description are sent as null, so the backend gets
            // absent values instead of empty strings.
            api.submitBusinessPage(
                dto = BusinessPageRegistrationDto(
                    pageName = page.pageName,
                    category = page.category,
                    city = page.city,
                    address = page.address,
                    phone = page.phone,
                    instagram = page.instagram.takeIf { !it.isNullOrBlank() },
                    telegram = page.telegram.takeIf { !it.isNullOrBlank() },
                    description = page.description.takeIf { !it.isNullOrBlank() }
                )
            )
        } catch (e: CancellationException) {
            throw e // never swallow structured-concurrency cancellation
        } catch (_: Exception) {
            null // transport/IO failure → surface as connectivity below
        }
        when {
            // The checks run in order: null means a transport failure, then any 2xx, then 403,
            // then 400 or 422. Every other status, including 401 and 5xx, falls through to the
            // generic message that shows the code.
            response == null -> Result.Error(Exception(
                "خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید"
            ))
            // Only on 2xx is the page written locally, and the value returned by
            // upsertBusinessPage is what gets emitted; no error branch stores anything.
            response.isSuccessful -> Result.Success(localStore.upsertBusinessPage(page))
            // A 403 gets its own message, separate from the validation message shared by 400 and
            // 422.
            response.code() == 403 -> Result.Error(Exception(
                "تعداد ثبت پیج از این شماره در حال حاضر محدود شده است؛ کمی بعد دوباره تلاش کنید"
            ))
            response.code() == 400 || response.code() == 422 -> Result.Error(Exception(
                "اطلاعات ارسالی معتبر نیست؛ لطفاً مقادیر فرم را بررسی کنید"
            ))
            else -> Result.Error(Exception(
                "ثبت پیج ناموفق بود (کد ${response.code()})؛ دوباره تلاش کنید"
            ))
        }
    }

    override suspend fun getBusinessPages(): Flow<Result<List<BusinessPage>>> = safeFlow {
        delay(NETWORK_DELAY / 8)
        Result.Success(localStore.getBusinessPages())
    }

    override suspend fun submitJobAdRequest(request: JobAdRequest): Flow<Result<JobAdRequestResult>> = safeFlow {
        // Non-2xx responses do NOT throw in Retrofit; transport failures DO → connectivity.
        val response = try {
            // Blank salary, email and page URL are sent as null, while businessPageId and
            // expiresDays pass through unchanged.
            api.submitJobAdRequest(
                dto = JobAdRequestDto(
                    jobTitle = request.jobTitle,
                    jobCategory = request.jobCategory,
                    city = request.city,
                    employmentType = request.employmentType,
                    experienceLevel = request.experienceLevel,
                    salaryDisplay = request.salaryDisplay.takeIf { !it.isNullOrBlank() },
                    description = request.description,
                    requirements = request.requirements,
                    companyName = request.companyName,
                    employerName = request.employerName,
                    employerPhone = request.employerPhone,
                    employerEmail = request.employerEmail.takeIf { !it.isNullOrBlank() },
                    businessPageUrl = request.businessPageUrl.takeIf { !it.isNullOrBlank() },
                    businessPageId = request.businessPageId,
                    expiresDays = request.expiresDays
                )
            )
        } catch (e: CancellationException) {
            throw e // never swallow structured-concurrency cancellation
        } catch (_: Exception) {
            null // transport/IO failure → surface as connectivity below
        }
        when {
            // This follows the same status ladder as saveBusinessPage; nothing is stored locally
            // on any branch.
            response == null -> Result.Error(Exception(
                "خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید"
            ))
            // The response body is never read; every 2xx maps to success with publishedImmediately
            // set to false.
            response.isSuccessful -> Result.Success(JobAdRequestResult(success = true, publishedImmediately = false))
            response.code() == 403 -> Result.Error(Exception(
                "تعداد درخواست‌های ارسالی از این شماره در حال حاضر محدود شده است؛ کمی بعد دوباره تلاش کنید"
            ))
            response.code() == 400 || response.code() == 422 -> Result.Error(Exception(
                "اطلاعات ارسالی معتبر نیست؛ لطفاً مقادیر فرم را بررسی کنید"
            ))
            else -> Result.Error(Exception(
                "ثبت درخواست ناموفق بود (کد ${response.code()})؛ دوباره تلاش کنید"
            ))
        }
    }

    // ── Banners, seen-state and interview tips ──

    override suspend fun getRecruitmentBanners(): Flow<Result<List<RecruitmentBanner>>> = safeFlow {
        val dtos = api.getRecruitmentBanners(
            order = "sort_order.asc",
            extra = mapOf("is_active" to "eq.true")
        )
        // now is read once, so every banner is compared against the same instant, and it is read
        // again on each collection because safeFlow reruns the block.
        val now = System.currentTimeMillis()
        // Client-side display-window filter.
        Result.Success(dtos.map { it.toDomain() }.filter { it.isWithinWindow(now) })
    }

    /**
     * This read runs synchronously, outside safeFlow, so a failure in the store reaches the caller
     * directly instead of becoming Result.Error.
     */
    override fun getLastSeenJobsTimestamp(): Long = localStore.getLastSeenJobsTimestamp()

    /**
     * Unlike the other local operations, this has no delay and returns no Flow; the value is
     * handed straight to the store.
     */
    override fun markJobsSeen(newestPostedTimestamp: Long) =
        localStore.setLastSeenJobsTimestamp(newestPostedTimestamp)

    override suspend fun getInterviewTips(): Flow<Result<List<InterviewTip>>> = safeFlow {
        // Tips are ordered by sort_order on the server, with no active or date filtering applied.
        val dtos = api.getInterviewTips(order = "sort_order.asc")
        Result.Success(dtos.map { it.toDomain() })
    }

    // ── Helpers ──

    /**
     * For each posting linked to a company (`companyId`), uses the company
     * profile's name (when not blank) and fills in its logo when the posting
     * has none. If the companies call fails or returns no usable rows, `list`
     * is returned unchanged.
     */
    private suspend fun withCanonicalCompany(list: List<JobPosting>): List<JobPosting> {
        // An empty list skips the extra companies request entirely.
        if (list.isEmpty()) return list
        val canonical = try {
            // This second companies request has no filter, so inactive companies can still supply
            // names. Ids that are null or blank are dropped, and if two rows share an id, toMap
            // keeps the last one.
            api.getCompanies()
                .mapNotNull { dto -> dto.id?.takeIf { it.isNotBlank() }?.let { it to dto } }
                .toMap()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failed enrichment request leaves the postings unchanged rather than failing the
            // whole flow; cancellation is still rethrown above.
            return list
        }
        if (canonical.isEmpty()) return list
        // Postings with no companyId, or with an id missing from the map, are returned as they
        // are. Example: a posting named "Old Name" with a null logo, linked to a profile named
        // "New Name" that has a logo, becomes "New Name" with that logo, while a posting with its
        // own non-blank logo keeps it.
        return list.map { job ->
            val profile = job.companyId
                ?.let { canonical[it] }
                ?: return@map job
            job.copy(
                companyName = profile.name.orEmpty().ifBlank { job.companyName },
                companyLogo = job.companyLogo?.takeIf { it.isNotBlank() } ?: profile.logo
            )
        }
    }

    // Hides postings whose applicationDeadline has passed; a null deadline never expires.
    private fun activeAndUnexpired(jobs: List<JobPosting>): List<JobPosting> {
        val now = Date()
        // The comparison uses the device clock, and Date.before is strict, so a deadline exactly
        // equal to now is kept.
        return jobs.filterNot { it.applicationDeadline?.before(now) == true }
    }

    private fun activeOnly(companies: List<CompanyProfile>): List<CompanyProfile> =
        companies.filter { it.isActive }

    /**
     * Only commas, parentheses and double quotes are removed before trimming; spaces inside the
     * text are kept.
     */
    private fun sanitize(value: String): String =
        value.replace(",", "").replace("(", "").replace(")", "").replace("\"", "").trim()

    /**
     * The flow is cold, so block runs again on every collection and repeats its request. A failed
     * request becomes Result.Error instead of reaching the collector.
     */
    private fun <T> safeFlow(block: suspend () -> Result<T>): Flow<Result<T>> = flow {
        // Exactly one Result is emitted per collection, whether block returns normally or throws.
        emit(
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the collecting coroutine stop normally instead of
                // receiving the cancellation as an error result.
                throw e
            } catch (e: Exception) {
                // Only Exception subclasses are converted; Errors such as OutOfMemoryError still
                // propagate to the collector.
                Result.Error(e)
            }
        )
    }

    private companion object {
        /**
         * This is the 800 ms baseline pause, used only by the local-store operations.
         */
        const val NETWORK_DELAY = 800L
        /**
         * Kept as a Pair so it can go straight into mapOf alongside other filters.
         */
        val IS_ACTIVE_FILTER = "is_active" to "eq.true"
    }
}
