/*
 * Decodes one showcase_banners row with Gson, mapping each property to its snake_case column
 * through SerializedName. Every field is nullable, so an absent or null column decodes to null.
 */
package com.example.rubikalikepro.features.explore.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ShowcaseBannerDto(
    @SerializedName("id")          val id: String?,
    @SerializedName("title")       val title: String?,
    @SerializedName("subtitle")    val subtitle: String?,
    @SerializedName("cta_text")    val ctaText: String?,
    @SerializedName("link")        val link: String?,
    @SerializedName("start_color") val startColor: String?,
    @SerializedName("end_color")   val endColor: String?,
    @SerializedName("image")       val image: String?,
    @SerializedName("category_id") val categoryId: String?,
)
