/*
 * Declares the Retrofit calls for the showcase tables and one RPC: four GET reads that decode
 * straight into DTO lists, and four POSTs whose replies carry no body. Each read sends order as
 * the order query parameter and adds every entry of extraFilters as another query parameter.
 * Retrofit leaves out a null order, and an empty map adds nothing.
 */
package com.example.rubikalikepro.features.explore.data.remote

import com.example.rubikalikepro.features.explore.data.remote.dto.AdSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.IncrementViewRpcDto
import com.example.rubikalikepro.features.explore.data.remote.dto.PageSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ReportSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseBannerDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseCategoryDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseFilterDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseItemDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Showcase tables on Supabase PostgREST; [extraFilters] holds PostgREST filters such as
 * `"is_active" to "eq.true"`.
 */
interface SupabaseShowcaseApi {

    /**
     * A suspend call that returns the body type throws HttpException on a non-2xx reply, so
     * callers of the four reads must catch it.
     */
    @GET("showcase_items")
    suspend fun getItems(
        @Query("order") order: String? = null,
        @QueryMap extraFilters: Map<String, String> = emptyMap(),
    ): List<ShowcaseItemDto>

    @GET("showcase_categories")
    suspend fun getCategories(
        @Query("order") order: String? = null,
        @QueryMap extraFilters: Map<String, String> = emptyMap(),
    ): List<ShowcaseCategoryDto>

    @GET("showcase_banners")
    suspend fun getBanner(
        @Query("order") order: String? = null,
        @QueryMap extraFilters: Map<String, String> = emptyMap(),
    ): List<ShowcaseBannerDto>

    @GET("showcase_filters")
    suspend fun getShowcaseFilters(
        @Query("order") order: String? = null,
        @QueryMap extraFilters: Map<String, String> = emptyMap(),
    ): List<ShowcaseFilterDto>

    /**
     * Returning Response<Unit> means HTTP error statuses do not throw, so the caller must check
     * isSuccessful; network failures still throw.
     */
    @POST("rpc/increment_showcase_view")
    suspend fun incrementShowcaseView(@Body dto: IncrementViewRpcDto): Response<Unit>

    /**
     * Prefer: return=minimal asks PostgREST not to send back the inserted row, which fits the Unit
     * body.
     */
    @Headers("Prefer: return=minimal")
    @POST("ad_submissions")
    suspend fun submitAd(@Body dto: AdSubmissionDto): Response<Unit>

    @Headers("Prefer: return=minimal")
    @POST("page_submissions")
    suspend fun submitPage(@Body dto: PageSubmissionDto): Response<Unit>

    @Headers("Prefer: return=minimal")
    @POST("report_submissions")
    suspend fun submitReport(@Body dto: ReportSubmissionDto): Response<Unit>
}
