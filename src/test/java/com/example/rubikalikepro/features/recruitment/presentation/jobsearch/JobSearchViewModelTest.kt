/*
 * Checks how JobSearchViewModel orders a fixed list of seven postings. The repository delegates to
 * RecruitmentRepositoryImpl over a local store but overrides getJobPostings to emit that list, so
 * the view model works on known data. After the query طراح, the test checks the default order and
 * then the relevance order. In both, the sponsored posting with a null sponsoredUntil stays first,
 * while the one whose sponsoredUntil is a day past is ranked like any other posting.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.data.repository.RecruitmentRepositoryImpl
import com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType
import com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import com.example.rubikalikepro.idleUntil
import java.util.Date
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Ordering of the search results: active sponsored postings first, then the chosen sort. */
@RunWith(RobolectricTestRunner::class)
class JobSearchViewModelTest {

    /**
     * Milliseconds in one day; each posted date is now minus daysAgo of these.
     */
    private val day = 86_400_000L
    /**
     * Taken once when the test instance is built, so every date in jobs is measured from the same
     * instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Sets only the fields the test varies; every posting is FULL_TIME, MID_LEVEL and in تهران,
     * with empty lists.
     */
    private fun job(id: String, title: String, daysAgo: Int, description: String = "", company: String = "",
                    urgent: Boolean = false, sponsored: Boolean = false, sponsoredUntil: Date? = null) = JobPosting(
        id, title, company, null, "تهران", null, EmploymentType.FULL_TIME, ExperienceLevel.MID_LEVEL, description,
        emptyList(), emptyList(), Date(now - daysAgo * day), null, isUrgent = urgent,
        sponsored = sponsored, sponsoredUntil = sponsoredUntil,
    )

    /**
     * The query طراح matches each posting in one place: the description (expired_ad, desc_only,
     * sponsored), the company (urgent_company) or the title (title, urgent_title); no_match
     * matches nowhere and is dropped.
     */
    private val jobs = listOf(
        job("expired_ad", "پشتیبان سایت", 0, description = "طراحی صفحه", sponsored = true, sponsoredUntil = Date(now - day)),
        job("desc_only", "برنامه‌نویس", 1, description = "طراحی رابط"),
        job("urgent_company", "کارمند", 2, company = "استودیو طراح", urgent = true),
        job("title", "طراح وب", 5),
        job("urgent_title", "طراح گرافیک", 10, urgent = true),
        job("sponsored", "حسابدار", 30, description = "طراحی اسناد", sponsored = true),
        job("no_match", "راننده", 3),
    )

    private val viewModel = JobSearchViewModel(
        object : RecruitmentRepository by RecruitmentRepositoryImpl(RecruitmentLocalStore(RuntimeEnvironment.getApplication())) {
            // Only this method is overridden; every other call goes to the delegated
            // RecruitmentRepositoryImpl.
            override suspend fun getJobPostings() = flowOf(Result.Success(jobs))
        }
    )

    private fun shownIds() = viewModel.jobPostings.value.map { it.id }

    @Test
    fun relevanceScoresUrgencyAndTitleMatchesUnderTheSponsoredPostings() {
        // Waits until all seven postings have loaded before searching.
        idleUntil { shownIds().size == 7 }
        viewModel.onSearchQueryChanged("طراح")
        // Default order: sponsored first, then the other matches newest first, by days ago 0, 1,
        // 2, 5, 10.
        assertEquals(listOf("sponsored", "expired_ad", "desc_only", "urgent_company", "title", "urgent_title"), shownIds())
        viewModel.sortJobs(SortOption.RELEVANT)
        // Relevance keeps sponsored first, then urgent_title (urgent, title match), title (title
        // match), urgent_company (urgent, company match), and last the description-only matches
        // expired_ad and desc_only, newest first.
        assertEquals(listOf("sponsored", "urgent_title", "title", "urgent_company", "expired_ad", "desc_only"), shownIds())
    }
}
