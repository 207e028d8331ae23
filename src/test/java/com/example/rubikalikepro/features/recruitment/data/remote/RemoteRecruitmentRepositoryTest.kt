/*
 * Checks, under Robolectric, the recruitment reads and writes of the repository that
 * RecruitmentDataModule.provideRecruitmentRepository returns when given both a
 * RecruitmentRepositoryImpl and a RemoteRecruitmentRepository. Both share one
 * RecruitmentLocalStore. SupabaseStandIn.start() runs before every test, so the calls reach the
 * server whose rows the expected ids, order and fields come from. Each repository call returns a
 * Flow of Result. The two private helpers read only its first emission, either as data or as an
 * error message. One test stops the server to see the network failure, then restarts it in a
 * finally block.
 */
package com.example.rubikalikepro.features.recruitment.data.remote

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl
import com.example.rubikalikepro.features.recruitment.di.RecruitmentDataModule
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.domain.model.CompanySize
import com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequest
import com.example.rubikalikepro.features.recruitment.domain.model.JobAdRequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.SupabaseStandIn

/** The recruitment calls of the repository that RecruitmentDataModule picks, against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteRecruitmentRepositoryTest {

    /**
     * A single store is built on the Robolectric application and handed to both repositories, so a
     * page the remote one saves can be read back through the same store.
     */
    private val store = RecruitmentLocalStore(RuntimeEnvironment.getApplication())
    private val repository = RecruitmentDataModule.provideRecruitmentRepository(
        RecruitmentRepositoryImpl(store), RemoteRecruitmentRepository(store)
    )

    /**
     * Casts the first emission to Result.Success; a Result.Error here fails the test with a
     * ClassCastException instead of an assertion message.
     */
    private suspend fun <T> Flow<Result<T>>.data(): T = (first() as Result.Success).data

    /**
     * The mirror of data(): it expects the first emission to be Result.Error and returns its
     * exception's message, which the tests compare with the user-facing text.
     */
    private suspend fun <T> Flow<Result<T>>.error(): String? = (first() as Result.Error).exception.message

    @Before
    fun startServer() = SupabaseStandIn.start()

    @Test
    fun jobPostingsAreActiveUnexpiredNewestFirst() = runBlocking {
        val jobs = repository.getJobPostings().data()
        // Only active, unexpired postings appear, newest first. job_7 belongs to comp_2, and
        // getJobsByCompany still returns it, but this list drops it.
        assertEquals(listOf("job_6", "job_1", "job_3", "job_2", "job_4", "job_5"), jobs.map { it.id })
        val backend = jobs.first { it.id == "job_2" }
        assertEquals("دیجی‌تک", backend.companyName) // the company's own name and logo win
        // The logo follows the same rule as the name: the company's own value replaces the
        // posting's.
        assertEquals("https://example.com/logo/digitech.png", backend.companyLogo)
        assertEquals(EmploymentType.PART_TIME, jobs.first { it.id == "job_3" }.employmentType)
        assertTrue(jobs.first { it.id == "job_1" }.isSponsoredActive())
    }

    @Test
    fun jobByIdAndSimilarJobs() = runBlocking {
        // The first `?.` covers a job that is not found. The result stays null for job_4 because
        // that posting has no application deadline.
        assertNull(repository.getJobPostingById("job_4").data()?.applicationDeadline)
        // The source job_1 is left out, and so is job_5. The order is not the posting order, where
        // job_6 comes before job_2.
        assertEquals(listOf("job_2", "job_6", "job_3", "job_4"), repository.getSimilarJobs("job_1").data().map { it.id })
    }

    @Test
    fun questionsOfAJobNewestFirst() = runBlocking {
        val questions = repository.getJobQuestions("job_1").data()
        assertEquals(listOf("q_2", "q_1"), questions.map { it.id })
        // The newest question, q_2, comes first and has no answer yet, so the answer field maps to
        // null instead of an empty string.
        assertNull(questions[0].answer)
    }

    @Test
    fun companiesAndTheirJobs() = runBlocking {
        val companies = repository.getCompanyProfiles().data()
        // This is not id order: comp_2 comes before comp_1, as the server returns it.
        assertEquals(listOf("comp_2", "comp_1", "comp_3"), companies.map { it.id })
        assertEquals(CompanySize.LARGE, companies[1].size)
        assertEquals("بانک آینده‌نگر", repository.getCompanyProfileById("comp_2").data()?.name)
        // Unlike getJobPostings, this per-company list includes job_7.
        assertEquals(listOf("job_3", "job_4", "job_7"), repository.getJobsByCompany("comp_2").data().map { it.id })
        // A text search that matches only one company, comp_3.
        assertEquals(listOf("comp_3"), repository.searchCompanies("سلامت").data().map { it.id })
    }

    @Test
    fun bannersWithinTheirWindow() = runBlocking {
        // Only the banners whose display window includes now are returned.
        assertEquals(listOf("rb_1", "rb_2"), repository.getRecruitmentBanners().data().map { it.id })
    }

    @Test
    fun interviewTipsInOrder() = runBlocking {
        val tips = repository.getInterviewTips().data()
        assertEquals(listOf("tip_1", "tip_2", "tip_3", "tip_4"), tips.map { it.id })
        assertEquals("رفتار", tips[2].category)
    }

    @Test
    fun businessPageIsSentThenKeptOnTheDevice() = runBlocking {
        val page = BusinessPage(pageName = "کافه نادری", city = "تهران", phone = "09121110001")
        assertEquals("کافه نادری", repository.saveBusinessPage(page).data().pageName)
        assertEquals(listOf("کافه نادری"), repository.getBusinessPages().data().map { it.pageName })
    }

    @Test
    fun businessPageRefusedAsInvalidOrOverTheLimit() = runBlocking {
        // The page has no city, so the server refuses it and the repository passes on its
        // validation message as the error.
        assertEquals(
            "اطلاعات ارسالی معتبر نیست؛ لطفاً مقادیر فرم را بررسی کنید",
            repository.saveBusinessPage(BusinessPage(pageName = "نانوایی", phone = "09121110002")).error(),
        )
        val page = BusinessPage(pageName = "نانوایی", city = "قم", phone = "09121110003")
        // Three saves from one phone succeed. The fourth, below, is refused by the per-number
        // limit. Each test in this class uses its own phone number.
        repeat(3) { repository.saveBusinessPage(page).data() }
        assertEquals(
            "تعداد ثبت پیج از این شماره در حال حاضر محدود شده است؛ کمی بعد دوباره تلاش کنید",
            repository.saveBusinessPage(page).error(),
        )
    }

    @Test
    fun jobAdRequestAwaitsReview() = runBlocking {
        val request = JobAdRequest(
            jobTitle = "برنامه‌نویس وب", jobCategory = "فناوری اطلاعات و برنامه‌نویسی", description = "توسعهٔ پنل مدیریت",
            companyName = "دیجی‌تک", employerName = "مریم", employerPhone = "09121110004",
        )
        // A successful request is not published immediately; it waits for review, so
        // publishedImmediately is false.
        assertEquals(JobAdRequestResult(success = true, publishedImmediately = false), repository.submitJobAdRequest(request).data())
    }

    @Test
    fun jobAdRequestFailsWhileTheServerIsDown() = runBlocking {
        // With the server stopped, the request fails with the network message. The finally block
        // restarts the server even when the assertion fails.
        SupabaseStandIn.stop()
        try {
            val request = JobAdRequest(jobTitle = "راننده", description = "پخش کالا", companyName = "پخش البرز",
                employerName = "رضا", employerPhone = "09121110005")
            assertEquals("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید", repository.submitJobAdRequest(request).error())
        } finally {
            SupabaseStandIn.start()
        }
    }
}
