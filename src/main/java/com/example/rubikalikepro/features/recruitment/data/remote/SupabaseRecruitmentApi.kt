/*
 * Retrofit declarations for the recruitment tables. Their paths resolve against the `/rest/v1/`
 * base that SupabaseHttp.restRetrofit sets, so `jobs` reaches `{project}/rest/v1/jobs` with the
 * anon-key headers. The five reads return decoded rows and throw on a non-2xx reply. The two
 * inserts return the raw Response, so callers must check isSuccessful themselves.
 */
package com.example.rubikalikepro.features.recruitment.data.remote

import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.core.data.network.SupabaseHttp
import com.example.rubikalikepro.features.recruitment.data.remote.dto.BusinessPageRegistrationDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.CompanyDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.InterviewTipDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobAdRequestDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobQuestionDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.RecruitmentBannerDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Recruitment tables on Supabase PostgREST; [extra] holds PostgREST filters such as
 * `"is_active" to "eq.true"`.
 */
interface SupabaseRecruitmentApi {

    /**
     * [order] is the PostgREST order parameter, such as a column name followed by `.desc`. A null
     * order is left out of the URL, and each [extra] entry becomes its own query parameter, such
     * as `is_active=eq.true`.
     */
    @GET("jobs")
    suspend fun getJobs(
        @Query("order") order: String? = null,
        @QueryMap extra: Map<String, String> = emptyMap()
    ): List<JobDto>

    /**
     * Takes the same order and filter arguments as getJobs.
     */
    @GET("job_questions")
    suspend fun getJobQuestions(
        @Query("order") order: String? = null,
        @QueryMap extra: Map<String, String> = emptyMap()
    ): List<JobQuestionDto>

    @GET("companies")
    suspend fun getCompanies(
        @Query("order") order: String? = null,
        @QueryMap extra: Map<String, String> = emptyMap()
    ): List<CompanyDto>

    @GET("recruitment_banners")
    suspend fun getRecruitmentBanners(
        @Query("order") order: String? = null,
        @QueryMap extra: Map<String, String> = emptyMap()
    ): List<RecruitmentBannerDto>

    @GET("interview_tips")
    suspend fun getInterviewTips(
        @Query("order") order: String? = null,
        @QueryMap extra: Map<String, String> = emptyMap()
    ): List<InterviewTipDto>

    /**
     * `return=minimal` asks PostgREST not to echo the inserted row, so a successful reply has no
     * body and Unit is all there is to read.
     */
    @Headers("Prefer: return=minimal")
    @POST("business_pages")
    suspend fun submitBusinessPage(@Body dto: BusinessPageRegistrationDto): Response<Unit>

    /**
     * A minimal-return insert like submitBusinessPage.
     */
    @Headers("Prefer: return=minimal")
    @POST("job_ad_requests")
    suspend fun submitJobAdRequest(@Body dto: JobAdRequestDto): Response<Unit>
}

/** Builds [SupabaseRecruitmentApi] for the Supabase project that BuildConfig names. */
fun createSupabaseRecruitmentApi(): SupabaseRecruitmentApi =
    SupabaseHttp.restRetrofit(BuildConfig.SUPABASE_URL, BuildConfig.SUPABASE_ANON_KEY)
        .create(SupabaseRecruitmentApi::class.java)
