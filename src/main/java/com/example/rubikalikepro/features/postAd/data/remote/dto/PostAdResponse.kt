/*
 * Holds the server's reply to posting an ad; the null defaults on ad and adId let replies that
 * lack those keys still decode.
 */
package com.example.rubikalikepro.features.postAd.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PostAdResponse(
    val success: Boolean,
    val message: String,
    val ad: AdDto? = null,
    val adId: String? = null
)
