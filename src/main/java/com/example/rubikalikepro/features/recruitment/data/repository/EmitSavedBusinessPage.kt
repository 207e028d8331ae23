/*
 * Validates a business page's name length, city and phone after an 800 ms delay, emitting an error
 * for the first failed check. Otherwise it emits the page returned by upsertBusinessPage rather
 * than the input page.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<BusinessPage>>.emitSavedBusinessPage(page: BusinessPage, impl: RecruitmentRepositoryImpl) {
    delay(800)
    val validationError = when {
        page.pageName.length < 3 -> "نام پیج باید حداقل ۳ نویسه باشد"
        // isBlank rejects a whitespace-only city, while the name check counts spaces toward its
        // three characters.
        page.city.isBlank() -> "شهر را انتخاب کنید"
        // The phone is digit-normalized before matching, so it must become 09 followed by nine
        // digits.
        !Regex("^09\\d{9}$").matches(impl.normalizeDigits(page.phone)) -> "شماره موبایل معتبر نیست"
        else -> null
    }
    if (validationError != null) {
        emit(Result.Error(Exception(validationError)))
        return
    }
    val saved = impl.localStore.upsertBusinessPage(page)
    emit(Result.Success(saved))
}
