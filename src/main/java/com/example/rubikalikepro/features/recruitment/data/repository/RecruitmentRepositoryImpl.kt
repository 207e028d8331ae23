/*
 * Serves job, company, banner, interview-tip, CV and business-page data to the recruitment
 * feature, each call wrapped in a cold flow that waits a fixed delay and then emits one Result.
 * Job lists are rebuilt on every call by joining the fixed in-memory postings with the unexpired
 * job ads read from the local store, so new ads appear and expired ones drop out without any
 * cache. CV, application, business-page and seen-timestamp calls pass straight through to the
 * local store, while companies, banners and tips come from fixed lists. Store failures become
 * Result.Error only where a call wraps the store in a try block.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.CompanySize
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType
import com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequestResult
import com.example.rubikalikepro.features.recruitment.domain.model.JobApplicationForm
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.JobQuestion
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The mock RecruitmentRepository: it builds the local job ads, merges them with the mock postings,
// and serves every call from that data and the local store.
@Singleton
class RecruitmentRepositoryImpl @Inject constructor(
    internal val localStore: RecruitmentLocalStore,
) : RecruitmentRepository {

    /** Whether the served job data came from a remote source */
    override var isRemoteData: Boolean = false
        /**
         * Only code inside this class can change this flag, and no code in this class assigns it,
         * so callers always read false.
         */
        private set

    // Sample job postings, companies, banners and interview tips.
    private val mockJobPostings: List<JobPosting> = listOf(
        JobPosting(
            id = "job_1", title = "برنامه‌نویس اندروید", companyName = "دیجی‌تک", companyLogo = null,
            location = "تهران", salary = "۴۰ تا ۵۰ میلیون تومان", employmentType = EmploymentType.FULL_TIME,
            experienceLevel = ExperienceLevel.MID_LEVEL, description = "توسعه و نگهداری اپلیکیشن‌های اندروید با کاتلین",
            requirements = listOf("کاتلین", "معماری MVVM"), benefits = listOf("بیمه تکمیلی"),
            postedDate = daysAgo(1), applicationDeadline = daysFromNow(20), isRemote = true,
            companyId = "comp_1", jobCategory = "فناوری اطلاعات و برنامه‌نویسی", sponsored = true
        ),
        JobPosting(
            id = "job_2", title = "کارشناس فروش", companyName = "بانک آینده‌نگر", companyLogo = null,
            location = "مشهد", salary = null, employmentType = EmploymentType.PART_TIME,
            experienceLevel = ExperienceLevel.ENTRY_LEVEL, description = "فروش خدمات بانکی به مشتریان حقیقی و حقوقی",
            requirements = listOf("روابط عمومی بالا"), benefits = emptyList(),
            postedDate = daysAgo(3), applicationDeadline = daysFromNow(10), isUrgent = true,
            companyId = "comp_2", jobCategory = "فروش و بازاریابی"
        ),
        JobPosting(
            id = "job_3", title = "حسابدار ارشد", companyName = "بانک آینده‌نگر", companyLogo = null,
            location = "مشهد", salary = "۳۰ میلیون تومان", employmentType = EmploymentType.FULL_TIME,
            experienceLevel = ExperienceLevel.SENIOR_LEVEL, description = "تهیه صورت‌های مالی و نظارت بر اسناد حسابداری",
            requirements = listOf("۵ سال سابقه"), benefits = listOf("پاداش سالانه"),
            postedDate = daysAgo(10), applicationDeadline = null,
            companyId = "comp_2", jobCategory = "مالی و حسابداری"
        ),
        JobPosting(
            id = "job_4", title = "توسعه‌دهنده بک‌اند", companyName = "دیجی‌تک", companyLogo = null,
            location = "تهران", salary = null, employmentType = EmploymentType.CONTRACT,
            experienceLevel = ExperienceLevel.SENIOR_LEVEL, description = "طراحی سرویس‌های مقیاس‌پذیر برای فروشگاه آنلاین",
            requirements = listOf("Go یا Java"), benefits = emptyList(),
            postedDate = daysAgo(20), applicationDeadline = daysFromNow(5),
            companyId = "comp_1", jobCategory = "فناوری اطلاعات و برنامه‌نویسی"
        ),
        JobPosting(
            id = "job_5", title = "پرستار بخش", companyName = "کلینیک سلامت نو", companyLogo = null,
            location = "اصفهان", salary = null, employmentType = EmploymentType.INTERNSHIP,
            experienceLevel = ExperienceLevel.ENTRY_LEVEL, description = "مراقبت از بیماران در شیفت‌های چرخشی",
            requirements = listOf("مدرک پرستاری"), benefits = emptyList(),
            postedDate = daysAgo(40), applicationDeadline = daysFromNow(30),
            companyId = "comp_3", jobCategory = "سلامت و درمان"
        )
    )

    /**
     * The comp_4 entry is inactive, so getCompanyProfiles and searchCompanies drop it, but
     * getCompanyProfileById still returns it for "comp_4".
     */
    private val mockCompanyProfiles: List<CompanyProfile> = listOf(
        CompanyProfile("comp_1", "دیجی‌تک", null, "فناوری اطلاعات", CompanySize.LARGE, "تهران", "https://example.com",
            "فروشگاه آنلاین و توسعه نرم‌افزار", 2012, "۵۰۰ نفر", listOf("بیمه تکمیلی"), 2, 4.5f, isVerified = true),
        CompanyProfile("comp_2", "بانک آینده‌نگر", null, "مالی و بانکی", CompanySize.ENTERPRISE, "مشهد", null,
            "خدمات بانکی و مالی", 1998, null, emptyList(), 2, 4.1f),
        CompanyProfile("comp_3", "کلینیک سلامت نو", null, "سلامت و درمان", CompanySize.MEDIUM, "اصفهان", null,
            "مرکز درمانی تخصصی", 2015, "۸۰ نفر", emptyList(), 1, 3.9f),
        CompanyProfile("comp_4", "صنایع قدیم", null, "مهندسی و تولید", CompanySize.SMALL, "تبریز", null,
            "کارخانه تعطیل‌شده", null, null, emptyList(), isActive = false)
    )

    /**
     * getRecruitmentBanners returns this list unchanged and in this order.
     */
    private val mockBanners: List<RecruitmentBanner> = listOf(
        RecruitmentBanner("rb_1", "استخدام در شرکت‌های برتر", "هر روز آگهی‌های تازه", null, "https://example.com/jobs"),
        RecruitmentBanner("rb_2", "رزومه‌ات را بساز", "با رزومه‌ساز رایگان", null, null)
    )

    /**
     * getInterviewTips returns these tips unchanged, in this order.
     */
    private val mockInterviewTips: List<InterviewTip> = listOf(
        InterviewTip("tip_1", "آمادگی", "درباره شرکت تحقیق کنید", "پیش از مصاحبه محصولات و ارزش‌های شرکت را بشناسید."),
        InterviewTip("tip_2", "رفتار", "به موقع برسید", "ده دقیقه زودتر در محل مصاحبه حاضر شوید."),
        InterviewTip("tip_3", "پرسش‌ها", "سؤال آماده داشته باشید", "در پایان مصاحبه درباره تیم و مسیر رشد بپرسید.")
    )

    /**
     * The property initializers above call this, so the posted dates are fixed once, when the
     * singleton is built. It moves back in fixed 24-hour steps from local midnight rather than by
     * calendar days, so across a daylight-saving change the result can land an hour off midnight.
     */
    private fun daysAgo(days: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The 24L makes the product a Long. In Int arithmetic one day is 86,400,000 ms, so
        // anything past about 24 days would overflow, and daysAgo(40) for job_5 would wrap to a
        // wrong date.
        return Date(calendar.timeInMillis - days * 24L * 60 * 60 * 1000)
    }

    /**
     * Mirrors daysAgo but adds the offset. For example, daysFromNow(5) gives local midnight today
     * plus 432,000,000 ms.
     */
    private fun daysFromNow(days: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return Date(calendar.timeInMillis + days * 24L * 60 * 60 * 1000)
    }

    /** Convert unexpired local job ads to JobPosting objects */
    private fun localAdJobs(): List<JobPosting> {
        // A single instant is used for every ad, and after() is strict, so an ad whose expiresAt
        // equals now is already left out.
        val now = Date()
        // The store is read again on each call, so every job query sees the current set of stored
        // ads.
        return localStore.getAllJobAdRequests()
            .filter { it.expiresAt.after(now) }
            .map { stored ->
                com.example.rubikalikepro.features.recruitment.domain.model.JobPosting(
                    id = "req-${stored.id.take(8)}",
                    title = stored.request.jobTitle,
                    companyName = stored.request.companyName,
                    null,
                    location = stored.request.city,
                    salary = stored.request.salaryDisplay.takeIf { it.isNotBlank() },
                    employmentType = try {
                        // valueOf is case-sensitive and throws for unknown names, so a stored
                        // value such as "full_time" or an empty string falls back to FULL_TIME.
                        com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType.valueOf(
                            stored.request.employmentType
                        )
                    } catch (_: Throwable) {
                        com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType.FULL_TIME
                    },
                    experienceLevel = try {
                        // As above, any name that is not an exact ExperienceLevel constant becomes
                        // MID_LEVEL.
                        com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel.valueOf(
                            stored.request.experienceLevel
                        )
                    } catch (_: Throwable) {
                        com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel.MID_LEVEL
                    },
                    description = stored.request.description,
                    requirements = stored.request.requirements,
                    emptyList(),
                    postedDate = stored.publishedAt,
                    applicationDeadline = stored.expiresAt,
                    jobCategory = stored.request.jobCategory.takeIf { it.isNotBlank() },
                )
            }
    }

    /** All job postings: mock data + local ads, sorted by postedDate desc */
    private fun allMockJobs(): List<JobPosting> =
        (mockJobPostings + localAdJobs()).sortedWith(AllMockJobsComparator())

    /**
     * The list is built only when the flow is collected, after the one-second wait, so each
     * collection sees the store as it is at that moment.
     */
    override suspend fun getJobPostings(): Flow<Result<List<JobPosting>>> = flow {
        delay(1000)
        emit(Result.Success(allMockJobs()))
    }

    override suspend fun getJobPostingById(id: String): Flow<Result<JobPosting?>> = flow {
        delay(500)
        // An unknown id is not an error here. It is emitted as Success(null), unlike applyForJob,
        // which turns a missing id into Result.Error.
        val job = allMockJobs().find { it.id == id }
        emit(Result.Success(job))
    }

    override suspend fun searchJobs(query: String): Flow<Result<List<JobPosting>>> = flow {
        delay(800)
        // The match is on a raw substring with no digit normalization. An empty query matches
        // every job, because contains("") is true.
        val filteredJobs = allMockJobs().filter {
            it.title.contains(query, ignoreCase = true) ||
            it.companyName.contains(query, ignoreCase = true) ||
            it.description.contains(query, ignoreCase = true)
        }
        emit(Result.Success(filteredJobs))
    }

    override suspend fun filterJobsByLocation(location: String): Flow<Result<List<JobPosting>>> = flow {
        delay(600)
        // Matching is by substring. For example, "تهران" returns job_1 and job_4 plus any stored
        // ad whose city contains it.
        val filteredJobs = allMockJobs().filter {
            it.location.contains(location, ignoreCase = true)
        }
        emit(Result.Success(filteredJobs))
    }

    override suspend fun filterJobsByExperience(experience: String): Flow<Result<List<JobPosting>>> = flow {
        delay(600)
        val filteredJobs = allMockJobs().filter {
            // The query is matched against the enum constant's English name, not a translated
            // label. "senior" returns job_3 and job_4, "level" matches every job, and a Persian
            // query matches none.
            it.experienceLevel.name.contains(experience, ignoreCase = true)
        }
        emit(Result.Success(filteredJobs))
    }

    /** Same category first, then same experience level; an unknown id gives an empty list. */
    override suspend fun getSimilarJobs(jobId: String): Flow<Result<List<JobPosting>>> = flow {
        delay(500)
        val all = allMockJobs()
        // The job is looked up in the same merged list, so ids of stored ads (the "req-" prefix)
        // work here too.
        val current = all.find { it.id == jobId }
        // The current job is removed before sorting, and at most four are kept. With only the five
        // fixed postings and no stored ads, the result is all four of the other jobs in comparator
        // order.
        val similar = if (current == null) emptyList() else all
            .filter { it.id != jobId }
            .sortedWith(ExperienceLevelComparator(JobCategoryComparator(current), current))
            .take(4)
        emit(Result.Success(similar))
    }

    override suspend fun getJobQuestions(jobId: String): Flow<Result<List<JobQuestion>>> = flow {
        // jobId is not passed on, so every job gets whatever emitJobQuestions emits.
        emitJobQuestions()
    }

    override suspend fun searchCompanies(query: String): Flow<Result<List<CompanyProfile>>> = flow {
        // Simulate API latency
        delay(800)
        
        // Only name, industry and description are searched, not location. The active filter runs
        // after the match, so "کارخانه" matches comp_4's description but still returns an empty
        // list.
        val filteredList = mockCompanyProfiles.filter { profile ->
            profile.name.contains(query, ignoreCase = true) ||
            profile.industry.contains(query, ignoreCase = true) ||
            profile.description.contains(query, ignoreCase = true)
        }.filter { it.isActive }

        emit(Result.Success(filteredList))
    }

    override suspend fun saveCv(cvData: CvData): Flow<Result<Boolean>> = flow {
        delay(1000)
        // The upsert runs after the delay. Only Exception is caught, so Errors and other
        // Throwables still propagate to the collector.
        try {
            localStore.upsertCv(cvData)
        } catch (e: Exception) {
            emit(Result.Error(e))
            // Returning here keeps the flow to one emission, so an Error is never followed by
            // Success(true).
            return@flow
        }
        emit(Result.Success(true))
    }

    override suspend fun getCvById(id: String): Flow<Result<CvData?>> = flow {
        delay(500)
        // Whatever the store returns, null included, is wrapped in Success, so a missing CV is not
        // reported as an error.
        emit(Result.Success(localStore.getCv(id)))
    }

    override suspend fun getAllCvs(): Flow<Result<List<CvData>>> = flow {
        delay(800)
        emit(Result.Success(localStore.getAllCvs()))
    }

    override suspend fun deleteCv(id: String): Flow<Result<Boolean>> = flow {
        delay(500)
        // The emitted Boolean is the store's own result, so a false from the store still arrives
        // as a Success.
        val deleted = try {
            localStore.deleteCv(id)
        } catch (e: Exception) {
            emit(Result.Error(e))
            return@flow
        }
        emit(Result.Success(deleted))
    }

    override suspend fun getCompanyProfiles(): Flow<Result<List<CompanyProfile>>> = flow {
        delay(800)
        // Inactive companies are filtered here on every call. The list itself is never changed.
        emit(Result.Success(mockCompanyProfiles.filter { it.isActive }))
    }

    override suspend fun getCompanyProfileById(id: String): Flow<Result<CompanyProfile?>> = flow {
        delay(500)
        // Unlike the list call, this lookup has no isActive filter.
        emit(Result.Success(mockCompanyProfiles.find { it.id == id }))
    }

    override suspend fun getJobsByCompany(companyId: String): Flow<Result<List<JobPosting>>> = flow {
        delay(500)
        // For example, "comp_1" yields job_1 and job_4. Stored ads are built without a companyId
        // argument, so they match only if the model's default equals the given id.
        emit(Result.Success(allMockJobs().filter { it.companyId == companyId }))
    }

    /**
     * The flow is cold, so the delay and lookup run again on every collection. Success only means
     * the id is among the job postings; nothing is stored.
     */
    override suspend fun applyForJob(jobId: String): Flow<Result<Boolean>> = flow {
        delay(1500)
        // The try block covers reading the local store inside allMockJobs, so a store failure is
        // emitted as Result.Error instead of escaping the flow.
        val job = try {
            allMockJobs().find { it.id == jobId }
        } catch (e: Exception) {
            emit(Result.Error(e))
            return@flow
        }
        if (job != null) {
            emit(Result.Success(true))
        } else {
            // A missing job is reported as an Error carrying a Persian not-found message, unlike
            // getJobPostingById, which emits Success(null).
            emit(Result.Error(Exception("شغل مورد نظر یافت نشد")))
        }
    }

    override suspend fun getLatestApplication(): Flow<Result<JobApplicationForm?>> = flow {
        delay(300)
        // The store's latest form, or null, is emitted as Success with no error handling.
        emit(Result.Success(localStore.getLatestApplication()))
    }

    override suspend fun saveBusinessPage(page: BusinessPage): Flow<Result<BusinessPage>> = flow {
        // The repository is handed to the helper explicitly, because inside the flow builder a
        // plain this would refer to the FlowCollector.
        emitSavedBusinessPage(page, this@RecruitmentRepositoryImpl)
    }

    override suspend fun getBusinessPages(): Flow<Result<List<BusinessPage>>> = flow {
        delay(250)
        emit(Result.Success(localStore.getBusinessPages()))
    }

    override suspend fun submitJobAdRequest(request: JobAdRequest): Flow<Result<JobAdRequestResult>> = flow {
        // As with saveBusinessPage, the repository instance is passed so the helper can reach the
        // local store and the other members.
        emitJobAdSubmission(request, this@RecruitmentRepositoryImpl)
    }

    override suspend fun getRecruitmentBanners(): Flow<Result<List<RecruitmentBanner>>> = flow {
        delay(400)
        emit(Result.Success(mockBanners))
    }

    /**
     * Runs synchronously without a flow or delay, unlike the data calls.
     */
    override fun getLastSeenJobsTimestamp(): Long = localStore.getLastSeenJobsTimestamp()

    /**
     * The given timestamp is stored as is; this method neither compares it with the stored value
     * nor checks the job list.
     */
    override fun markJobsSeen(newestPostedTimestamp: Long) =
        localStore.setLastSeenJobsTimestamp(newestPostedTimestamp)

    override suspend fun getInterviewTips(): Flow<Result<List<InterviewTip>>> = flow {
        delay(600)
        emit(Result.Success(mockInterviewTips))
    }

    // Normalizes Persian/Arabic digits to ASCII so users can type either.
    internal fun normalizeDigits(value: String): String = value
        .map { ch ->
            when {
                // Extended Arabic-Indic digits (the Persian forms) are mapped by their offset from
                // zero: '۳' minus '۰' is 3, and '0' plus 3 is '3'. The next line does the same for
                // Arabic-Indic digits. Spaces and hyphens are then removed, so "۰۹۱۲ ۳۴۵-۶۷"
                // becomes "091234567".
                ch in '۰'..'۹' -> '0' + (ch - '۰')
                ch in '٠'..'٩' -> '0' + (ch - '٠')
                else -> ch
            }
        }
        .joinToString(separator = "")
        .replace(" ", "")
        .replace("-", "")

    private companion object
}
