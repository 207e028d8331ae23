/*
 * Validates a job ad request after an 800 ms delay. It emits one error result for the first failed
 * check, or stores the request with the current time and emits success. Checks run in order, so
 * only the first failing rule is reported.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequestResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

suspend fun FlowCollector<Result<JobAdRequestResult>>.emitJobAdSubmission(request: JobAdRequest, impl: RecruitmentRepositoryImpl) {
    delay(800)
    val validationError = when {
        // Lengths are inclusive: a 5-character title passes and a 4-character one fails.
        request.jobTitle.length !in 5..120 -> "عنوان شغلی باید بین ۵ تا ۱۲۰ نویسه باشد"
        request.companyName.length !in 2..120 -> "نام شرکت معتبر نیست"
        // The phone must be 11 digits starting with 09 after normalizeDigits, as for a business page.
        !Regex("^09\\d{9}$").matches(impl.normalizeDigits(request.employerPhone)) -> "شماره موبایل معتبر نیست"
        request.description.length < 20 -> "شرح شغل باید حداقل ۲۰ نویسه باشد"
        // Only these four display durations are accepted; for example, 21 days is rejected.
        request.expiresDays !in listOf(7, 14, 30, 60) -> "مدت نمایش آگهی معتبر نیست"
        else -> null
    }
    if (validationError != null) {
        emit(Result.Error(Exception(validationError)))
        return
    }
    // Storing happens only after every check passes, so a rejected request never reaches
    // localStore.
    impl.localStore.addJobAdRequest(request, Date())
    emit(Result.Success(JobAdRequestResult(true, true)))
}
