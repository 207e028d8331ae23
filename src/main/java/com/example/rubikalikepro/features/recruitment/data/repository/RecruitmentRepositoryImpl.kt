package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.repository.RecruitmentRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// This excerpt covers the part of RecruitmentRepositoryImpl that builds the local job ads,
// merges them with the mock postings, and provides flows that fetch, search and filter jobs.
@Singleton
class RecruitmentRepositoryImpl(
    private val localStore: RecruitmentLocalStore,
) : RecruitmentRepository {

    private companion object

    /** Whether the served job data came from a remote source */
    override var isRemoteData: Boolean = false
        private set

    // Sample job postings; filled in by the rest of the class.
    private val mockJobPostings: List<JobPosting>

    private fun daysAgo(days: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Midnight today in the default time zone, minus whole 24-hour days; the 24L keeps the
        // product in Long so large day counts don't overflow Int. For days = 2 that subtracts
        // 172,800,000 ms. Across a DST change the result can land an hour off midnight.
        return Date(calendar.timeInMillis - days * 24L * 60 * 60 * 1000)
    }

    private fun daysFromNow(days: Int): Date {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Same as daysAgo but forward: midnight today plus days × 86,400,000 ms.
        return Date(calendar.timeInMillis + days * 24L * 60 * 60 * 1000)
    }

    /** Convert unexpired local job ads to JobPosting objects */
    private fun localAdJobs(): List<JobPosting> {
        // An ad whose expiresAt equals this instant is dropped, since after() is strict.
        val now = Date()
        return localStore.getAllJobAdRequests()
            .filter { it.expiresAt.after(now) }
            .map { key ->
                com.example.rubikalikepro.features.recruitment.domain.model.JobPosting(
                    id = "req-${key.id.take(8)}",
                    title = key.request.jobTitle,
                    companyName = key.request.companyName,
                    null,
                    location = key.request.city,
                    salaryDisplay = key.request.salaryDisplay.takeIf { it.isNotBlank() },
                    employmentType = try {
                        // valueOf is case-sensitive; an unknown or blank value throws and falls
                        // back to FULL_TIME.
                        com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType.valueOf(
                            key.request.employmentType
                        )
                    } catch (_: Throwable) {
                        com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType.FULL_TIME
                    },
                    experienceLevel = try {
                        // An unknown or blank value falls back to MID_LEVEL.
                        com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel.valueOf(
                            key.request.experienceLevel
                        )
                    } catch (_: Throwable) {
                        com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel.MID_LEVEL
                    },
                    description = key.request.description,
                    requirements = key.request.requirements,
                    emptyList(),
                    publishedAt = key.publishedAt,
                    expiresAt = key.expiresAt,
                    jobCategory = key.request.jobCategory.takeIf { it.isNotBlank() },
                )
            }
    }

    /** All job postings: mock data + local ads, sorted by publishedAt desc */
    private fun allMockJobs(): List<JobPosting> =
        (mockJobPostings + localAdJobs()).sortedByDescending { it.publishedAt }

    /**
     * The flow is cold, so every collection waits again and re-reads the local store, picking up
     * newly added or expired ads.
     */
    override suspend fun getJobPostings(): Flow<Result<List<JobPosting>>> = flow {
        delay(1000)
        emit(Result.Success(allMockJobs()))
    }

    override suspend fun getJobPostingById(id: String): Flow<Result<JobPosting?>> = flow {
        delay(500)
        val job = allMockJobs().find { it.id == id }
        // A missing id is emitted as Success(null), not as an error.
        emit(Result.Success(job))
    }

    override suspend fun searchJobs(query: String): Flow<Result<List<JobPosting>>> = flow {
        delay(800)
        val filteredJobs = mockJobPostings.filter {
            it.title.contains(query, ignoreCase = true) ||
            it.companyName.contains(query, ignoreCase = true) ||
            it.description.contains(query, ignoreCase = true)
        }
        emit(Result.Success(filteredJobs))
    }

    override suspend fun filterJobsByLocation(location: String): Flow<Result<List<JobPosting>>> = flow {
        delay(600)
        val filteredJobs = mockJobPostings.filter {
            it.location.contains(location, ignoreCase = true)
        }
        emit(Result.Success(filteredJobs))
    }
}
