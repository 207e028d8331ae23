/*
 * Serves recruitment data from injected in-memory lists and a local store, wrapping each answer in
 * a cold Flow that waits a fixed delay before emitting a single Result. Job applications and ad
 * requests are only checked, and nothing is written for them. Business pages are validated and
 * then saved through the local store. Both the business-page and ad-request paths run the phone
 * number through normalizeDigits before matching it against one 11-digit pattern.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequestResult
import com.example.rubikalikepro.features.recruitment.domain.model.JobApplicationForm
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * As a singleton, one instance shares the same local store and mock lists with every caller; the
 * three lists arrive through injection and are never changed here.
 */
@Singleton
class RecruitmentRepositoryImpl @Inject constructor(
    private val localStore: RecruitmentLocalStore,
    private val mockJobPostings: List<@JvmSuppressWildcards JobPosting>,
    private val mockBanners: List<@JvmSuppressWildcards RecruitmentBanner>,
    private val mockInterviewTips: List<@JvmSuppressWildcards InterviewTip>
) : RecruitmentRepository {

    override suspend fun applyForJob(jobId: String): Flow<Result<Boolean>> = flow {
        // Each flow suspends for a fixed number of milliseconds before doing its work, so
        // collectors see latency and nothing runs until collection starts.
        delay(1500)
        try {
            // Only checks that an id exists in the mock postings; on success nothing is recorded,
            // and an unknown id yields an Error instead of Success(false).
            val job = mockJobPostings.find { it.id == jobId }
            if (job != null) {
                emit(Result.Success(true))
            } else {
                emit(Result.Error(Exception("شغل مورد نظر یافت نشد")))
            }
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    override suspend fun getLatestApplication(): Flow<Result<JobApplicationForm?>> = flow {
        delay(300)
        // The stored form may be null, which still arrives as a Success.
        emit(Result.Success(localStore.getLatestApplication()))
    }

    override suspend fun saveBusinessPage(page: BusinessPage): Flow<Result<BusinessPage>> = flow {
        delay(700)
        try {
            // The required text fields are checked before the phone number, so a page with a blank
            // name and a bad number reports only the missing-field error.
            if (page.businessName.isBlank() || page.city.isBlank() ||
                page.animalTypes.isBlank() || page.products.isBlank()
            ) {
                emit(Result.Error(Exception("لطفاً همهٔ اطلاعات کسب‌وکار را کامل وارد کنید")))
                // Returning from the flow builder ends collection after the error, so a collector
                // never gets more than one emission.
                return@flow
            }
            val normalizedMobile = normalizeDigits(page.mobile)
            // After normalizing, the number must be exactly 11 ASCII digits starting with 09; for
            // example "۰۹۱۲ ۳۴۵-۶۷۸۹" becomes "09123456789" and passes.
            if (!normalizedMobile.matches(Regex("^09\\d{9}$"))) {
                emit(Result.Error(Exception("شمارهٔ ۱۱ رقمی شروع با ۰۹ را صحیح وارد کنید")))
                return@flow
            }
            // The copy holding the normalized number is both what gets stored and what is emitted
            // back, so callers see the cleaned value.
            val saved = page.copy(mobile = normalizedMobile)
            localStore.saveBusinessPage(saved)
            emit(Result.Success(saved))
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    override suspend fun getBusinessPages(): Flow<Result<List<BusinessPage>>> = flow {
        delay(250)
        emit(Result.Success(localStore.getBusinessPages()))
    }

    override suspend fun submitJobAdRequest(request: JobAdRequest): Flow<Result<JobAdRequestResult>> = flow {
        delay(700)
        try {
            if (request.businessName.isBlank() || request.adPlacement.isBlank() ||
                request.descriptionOrId.isBlank()
            ) {
                emit(Result.Error(Exception("لطفاً همهٔ اطلاعات آگهی را کامل وارد کنید")))
                return@flow
            }
            val normalizedMobile = normalizeDigits(request.mobile)
            // The same phone rule as for business pages, but a valid request is never stored.
            if (!normalizedMobile.matches(Regex("^09\\d{9}$"))) {
                emit(Result.Error(Exception("شمارهٔ ۱۱ رقمی شروع با ۰۹ را صحیح وارد کنید")))
                return@flow
            }
            emit(
                Result.Success(
                    JobAdRequestResult(
                        adId = "ad_${System.currentTimeMillis()}",
                        visitorMessage = "آگهی شما ثبت شد؛ پس از بررسی، ادمین با شما تماس می‌گیرد"
                    )
                )
            )
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    override suspend fun getRecruitmentBanners(): Flow<Result<List<RecruitmentBanner>>> = flow {
        delay(400)
        emit(Result.Success(mockBanners))
    }

    override fun getLastSeenJobsTimestamp(): Long = localStore.getLastSeenJobsTimestamp()

    /**
     * Stores whatever timestamp the caller passes, without comparing it to the stored value.
     */
    override fun markJobsSeen(newestPostedTimestamp: Long) =
        localStore.setLastSeenJobsTimestamp(newestPostedTimestamp)

    override suspend fun getInterviewTips(): Flow<Result<List<InterviewTip>>> = flow {
        delay(600)
        emit(Result.Success(mockInterviewTips))
    }

    // Normalizes Persian/Arabic digits to ASCII so users can type either.
    private fun normalizeDigits(value: String): String = value
        .map { ch ->
            when {
                // Subtracting the range start gives the digit's offset as an Int, which is added
                // to '0'; for example '۷' gives 7 and becomes '7'. Extended Arabic-Indic and
                // Arabic-Indic digits are handled separately, and spaces and hyphens are removed
                // after conversion.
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
