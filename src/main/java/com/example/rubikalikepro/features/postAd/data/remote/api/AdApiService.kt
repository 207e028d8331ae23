/*
 * Declares the Retrofit ad endpoints: multipart image upload, posting and saving a draft with the
 * same PostAdRequest body, fetching categories, and paging the user's own ads. Each call is a
 * suspend function that returns a Response, so the caller must check the HTTP status.
 */
package com.example.rubikalikepro.features.postAd.data.remote.api

import com.example.rubikalikepro.features.postAd.data.remote.dto.CategoriesResponse
import com.example.rubikalikepro.features.postAd.data.remote.dto.PostAdRequest
import com.example.rubikalikepro.features.postAd.data.remote.dto.PostAdResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AdApiService {

    @Multipart
    @POST("api/v1/ads/upload-images")
    suspend fun uploadAdImages(
        @Part images: List<MultipartBody.Part>
    ): Response<UploadImagesResponse>

    @POST("api/v1/ads")
    suspend fun postAd(
        @Body request: PostAdRequest
    ): Response<PostAdResponse>

    @POST("api/v1/ads/draft")
    suspend fun saveDraft(
        @Body request: PostAdRequest
    ): Response<PostAdResponse>

    @GET("api/v1/categories")
    suspend fun getCategories(): Response<CategoriesResponse>

    /**
     * A null status leaves the parameter out of the query. Paging starts at page 1 with 20 ads per
     * page.
     */
    @GET("api/v1/ads/my-ads")
    suspend fun getMyAds(
        @Query("status") status: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Response<MyAdsResponse>
}
