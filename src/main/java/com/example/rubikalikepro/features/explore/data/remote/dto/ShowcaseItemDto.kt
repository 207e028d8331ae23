package com.example.rubikalikepro.features.explore.data.remote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * DTO cho một mục showcase.
 */
data class ShowcaseItemDto(
    @SerializedName("id")           val id: String?,
    @SerializedName("category_id")  val categoryId: String?,
    @SerializedName("title")        val title: String?,
    @SerializedName("subtitle")     val subtitle: String?,
    @SerializedName("logo")         val logo: String?,
    @SerializedName("sort_order")   val sortOrder: Long?,
    @SerializedName("is_active")    val isActive: Boolean?,
    @SerializedName("link")         val link: String?,
    @SerializedName("media_url")    val mediaUrl: String?,
    @SerializedName("type")         val type: String?,
    @SerializedName("author_id")    val authorId: String?,
    @SerializedName("author_name")  val authorName: String?,
    @SerializedName("author_avatar") val authorAvatar: String?,
    @SerializedName("like_count")   val likeCount: Long?,
    @SerializedName("view_count")   val viewCount: Long?,
    @SerializedName("is_ad")        val isAd: Boolean?,
    @SerializedName("ad_type")      val adType: String?,
    @SerializedName("cta_text")     val ctaText: String?,
    @SerializedName("sponsor_name") val sponsorName: String?,
    @SerializedName("created_at")   val createdAt: String?,
    @SerializedName("updated_at")   val updatedAt: String?,
    // ── Marketplace fields ──
    @SerializedName("scope")          val scope: String?,
    @SerializedName("sponsored")      val sponsored: Boolean?,
    @SerializedName("sponsored_until") val sponsoredUntil: String?,
    // attrs: giữ nguyên dạng JsonElement.
    @SerializedName("attrs")          val attrs: JsonElement?,
)
