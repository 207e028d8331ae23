/*
 * Defines the data contract of the recruitment feature. It covers job search and filtering, job
 * details, CVs, applications, job ad requests, business pages, company profiles and supporting
 * content. Each suspending call returns a Flow of Result, so callers collect the flow and branch
 * on the Result for success or failure. Lookups by id wrap a nullable payload, so the type allows
 * a successful result that holds no item. The three non-suspending members give synchronous access
 * to the data-source flag and the seen-jobs marker.
 */
package com.example.rubikalikepro.features.recruitment.domain.repository

import com.example.rubikalikepro.core.util.Result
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
import kotlinx.coroutines.flow.Flow

interface RecruitmentRepository {
    suspend fun searchJobs(query: String): Flow<Result<List<JobPosting>>>
    suspend fun getJobPostings(): Flow<Result<List<JobPosting>>>
    suspend fun filterJobsByLocation(location: String): Flow<Result<List<JobPosting>>>
    suspend fun filterJobsByExperience(experience: String): Flow<Result<List<JobPosting>>>
    /**
     * The payload is nullable, so a missing posting can arrive as a successful Result holding
     * null; callers must check both the Result and the value.
     */
    suspend fun getJobPostingById(id: String): Flow<Result<JobPosting?>>
    suspend fun getSimilarJobs(jobId: String): Flow<Result<List<JobPosting>>>
    /**
     * The outcome is a Boolean inside the Result, so callers check both the Result state and the
     * flag itself.
     */
    suspend fun saveCv(cvData: CvData): Flow<Result<Boolean>>
    suspend fun applyForJob(jobId: String): Flow<Result<Boolean>>
    suspend fun getCvById(id: String): Flow<Result<CvData?>>
    suspend fun getAllCvs(): Flow<Result<List<CvData>>>
    suspend fun deleteCv(id: String): Flow<Result<Boolean>>

    /**
     * Unlike the Boolean-returning writes, this one yields its own JobAdRequestResult type inside
     * the Result.
     */
    suspend fun submitJobAdRequest(request: JobAdRequest): Flow<Result<JobAdRequestResult>>
    suspend fun getBusinessPages(): Flow<Result<List<BusinessPage>>>
    suspend fun saveBusinessPage(page: BusinessPage): Flow<Result<BusinessPage>>
    suspend fun getCompanyProfiles(): Flow<Result<List<CompanyProfile>>>
    suspend fun getCompanyProfileById(id: String): Flow<Result<CompanyProfile?>>
    suspend fun getJobsByCompany(companyId: String): Flow<Result<List<JobPosting>>>
    suspend fun searchCompanies(query: String): Flow<Result<List<CompanyProfile>>>
    suspend fun getInterviewTips(): Flow<Result<List<InterviewTip>>>
    suspend fun getJobQuestions(jobId: String): Flow<Result<List<JobQuestion>>>
    suspend fun getRecruitmentBanners(): Flow<Result<List<RecruitmentBanner>>>
    /**
     * This is nullable like the other single-item lookups, so having no application can be a
     * successful null rather than a failure.
     */
    suspend fun getLatestApplication(): Flow<Result<JobApplicationForm?>>
    /**
     * A plain property; getLastSeenJobsTimestamp and markJobsSeen are not suspending, unlike the
     * flow-based calls above.
     */
    val isRemoteData: Boolean

    /** Timestamp of the newest job the user has already seen. */
    fun getLastSeenJobsTimestamp(): Long

    /** Mark all jobs up to [newestPostedTimestamp] as seen. */
    fun markJobsSeen(newestPostedTimestamp: Long)
}
