/*
 * Declares the Retrofit endpoints for login, code verification, video listing and details, wallet
 * balance, wallet transactions and the user profile. Each method is a suspend call that returns
 * Retrofit's Response wrapper, so callers check the HTTP status before reading the body. The
 * wallet and profile calls take the Authorization header value as a parameter.
 */
package com.example.rubikalikepro.core.data.network

import com.example.rubikalikepro.features.auth.data.model.LoginRequest
import com.example.rubikalikepro.features.auth.data.model.LoginResponse
import com.example.rubikalikepro.features.videos.data.model.VideoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    // Auth
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>
    
    /**
     * The body is a plain string map, so its keys are not checked here and must match what the
     * server expects.
     */
    @POST("auth/verify")
    suspend fun verifyCode(@Body request: Map<String, String>): Response<LoginResponse>
    
    // Videos
    @GET("videos")
    suspend fun getVideos(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Response<List<VideoResponse>>
    
    @GET("videos/{id}")
    suspend fun getVideoDetails(@Path("id") videoId: String): Response<VideoResponse>
    
    // Wallet
    @GET("wallet/balance")
    suspend fun getWalletBalance(@Header("Authorization") token: String): Response<WalletBalance>
    
    /**
     * The token string is sent unchanged as the header, with no prefix added here.
     */
    @POST("wallet/transaction")
    suspend fun addTransaction(
        @Header("Authorization") token: String,
        @Body transaction: TransactionRequest
    ): Response<TransactionResponse>
    
    // User
    @GET("user/profile")
    suspend fun getUserProfile(@Header("Authorization") token: String): Response<UserProfile>
}
