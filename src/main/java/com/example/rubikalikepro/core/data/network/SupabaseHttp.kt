package com.example.rubikalikepro.core.data.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP client for the Supabase project: every request carries the anon key in the `apikey` and
 * `Authorization: Bearer` headers.
 */
object SupabaseHttp {

    fun client(anonKey: String): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("apikey", anonKey)
                    .header("Authorization", "Bearer $anonKey")
                    .build()
            )
        }
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .build()

    /** Retrofit for PostgREST under `{baseUrl}/rest/v1/`. */
    fun restRetrofit(baseUrl: String, anonKey: String): Retrofit = Retrofit.Builder()
        .baseUrl("${baseUrl.trimEnd('/')}/rest/v1/")
        .client(client(anonKey))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
