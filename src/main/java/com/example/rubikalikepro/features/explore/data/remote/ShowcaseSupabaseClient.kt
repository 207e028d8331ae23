package com.example.rubikalikepro.features.explore.data.remote

import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.core.data.network.SupabaseHttp

/** Builds [SupabaseShowcaseApi] for the Supabase project that BuildConfig names. */
object ShowcaseSupabaseClient {

    fun createFromBuildConfig(): SupabaseShowcaseApi =
        SupabaseHttp.restRetrofit(BuildConfig.SUPABASE_URL, BuildConfig.SUPABASE_ANON_KEY)
            .create(SupabaseShowcaseApi::class.java)
}
