/*
 * Tests RecruitmentRepositoryImpl on its own over a RecruitmentLocalStore, with no server. The
 * search, filters, similar jobs and company lists come from the local data. A business page and a
 * job ad request are validated before they are saved, with one Persian error message for each
 * broken field. A valid ad request is then listed first among the postings. The private helpers
 * read the first emission of each returned Flow as data or as an error message.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository used when the Supabase settings are blank: its own search, filter and validation rules. */
@RunWith(RobolectricTestRunner::class)
class RecruitmentRepositoryImplTest {

    /**
     * The store is built on the Robolectric application, so each test starts from the local data
     * and the repository has no remote side.
     */
    private val repository = RecruitmentRepositoryImpl(RecruitmentLocalStore(RuntimeEnvironment.getApplication()))

    private suspend fun <T> Flow<Result<T>>.data(): T = (first() as Result.Success).data

    private suspend fun <T> Flow<Result<T>>.error(): String? = (first() as Result.Error).exception.message

    @Test
    fun searchFiltersAndSimilarJobs() = runBlocking {
        // A free-text search: only job_2 and job_3 match the word for bank.
        assertEquals(listOf("job_2", "job_3"), repository.searchJobs("بانک").data().map { it.id })
        assertEquals(listOf("job_1", "job_4"), repository.filterJobsByLocation("تهران").data().map { it.id })
        // Filters by the experience key "senior", not by a display label.
        assertEquals(listOf("job_3", "job_4"), repository.filterJobsByExperience("senior").data().map { it.id })
        // Same category first, then the rest newest first.
        assertEquals(listOf("job_4", "job_2", "job_3", "job_5"), repository.getSimilarJobs("job_1").data().map { it.id })
        // An unknown job id gives an empty success, not an error.
        assertEquals(emptyList<String>(), repository.getSimilarJobs("job_404").data())
    }

    @Test
    fun activeCompaniesAndTheirJobs() = runBlocking {
        // Locally the companies come in id order, while the remote repository puts comp_2 first.
        assertEquals(listOf("comp_1", "comp_2", "comp_3"), repository.getCompanyProfiles().data().map { it.id })
        assertEquals("بانک آینده‌نگر", repository.getCompanyProfileById("comp_2").data()?.name)
        // Locally comp_2 has only job_2 and job_3.
        assertEquals(listOf("job_2", "job_3"), repository.getJobsByCompany("comp_2").data().map { it.id })
    }

    @Test
    fun businessPageReadsPersianDigitsAndIsValidated() = runBlocking {
        // The phone uses Persian digits, a space and a hyphen. It is accepted, so the repository
        // normalises it before checking the mobile number format.
        val page = BusinessPage(pageName = "کافه نادری", city = "تهران", phone = "۰۹۱۲ ۱۲۳-۴۵۶۷")
        assertEquals("کافه نادری", repository.saveBusinessPage(page).data().pageName)
        // Each copy breaks one field of the valid page. Here the name has two characters, below
        // the minimum of three.
        assertEquals("نام پیج باید حداقل ۳ نویسه باشد", repository.saveBusinessPage(page.copy(pageName = "کا")).error())
        // A city made only of spaces counts as missing, so the value is trimmed before the check.
        assertEquals("شهر را انتخاب کنید", repository.saveBusinessPage(page.copy(city = " ")).error())
        // Seven digits are too few for a mobile number, even after the Persian digits are read.
        assertEquals("شماره موبایل معتبر نیست", repository.saveBusinessPage(page.copy(phone = "۰۹۱۲۱۲۳")).error())
    }

    /**
     * The ad lacks a category and an employer name, yet it is accepted locally, and it is listed
     * at the top of the postings.
     */
    @Test
    fun aValidJobAdIsListedAndAnInvalidOneRefused() = runBlocking {
        val ad = JobAdRequest(jobTitle = "برنامه‌نویس وب", companyName = "دیجی‌تک", employerPhone = "09121110004",
            description = "توسعهٔ پنل مدیریت فروشگاه آنلاین", expiresDays = 14)
        // 14 days is accepted but 10 is not, so only certain display lengths are allowed.
        assertEquals("مدت نمایش آگهی معتبر نیست", repository.submitJobAdRequest(ad.copy(expiresDays = 10)).error())
        assertEquals("شرح شغل باید حداقل ۲۰ نویسه باشد", repository.submitJobAdRequest(ad.copy(description = "کوتاه")).error())
        assertTrue(repository.submitJobAdRequest(ad).data().success)
        // The new request appears as the first posting, with an id that starts with "req-".
        val listed = repository.getJobPostings().data().first()
        assertTrue(listed.id.startsWith("req-"))
        assertEquals("برنامه‌نویس وب", listed.title)
        // Persian digits, spaces and hyphens in the phone are read as in a business page.
        assertTrue(repository.submitJobAdRequest(ad.copy(employerPhone = "۰۹۱۲ ۱۱۱-۰۰۰۴")).data().success)
    }
}
