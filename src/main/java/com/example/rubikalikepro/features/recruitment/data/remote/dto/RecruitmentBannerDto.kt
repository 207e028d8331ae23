/*
 * Gson deserializes a recruitment banner record from snake_case JSON keys into this holder. Every
 * field is nullable, so missing keys simply leave null. The mapper later applies defaults when
 * building the domain banner.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RecruitmentBannerDto(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("target_url") val targetUrl: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("sort_order") val sortOrder: Long?,
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("ends_at") val endsAt: String?
)
