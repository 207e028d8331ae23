/*
 * Builds a WalletApi by pairing an OkHttp client with a Retrofit instance that uses Gson
 * conversion; the client's interceptor stamps JSON and no-cache headers on every request.
 */
package com.example.rubikalikepro.features.wallet.data.remote

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for the wallet backend. The Authorization header
 * is only sent when the token is not blank.
 */
object WalletApiClient {

    fun create(baseUrl: String, token: String): WalletApi {
        // Retrofit rejects a base URL whose path lacks a trailing slash, and without one, relative
        // endpoints would replace the last path segment instead of appending to it.
        val normalizedBase = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val req = chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Cache-Control", "no-cache")
                if (token.isNotBlank()) {
                    req.header("Authorization", "Bearer $token")
                }
                chain.proceed(req.build())
            }
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()

        // Gson maps request bodies and responses through the DTOs' @SerializedName keys.
        return Retrofit.Builder()
            .baseUrl(normalizedBase)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WalletApi::class.java)
    }

    fun createFromBuildConfig(): WalletApi =
        create("", "")
}
