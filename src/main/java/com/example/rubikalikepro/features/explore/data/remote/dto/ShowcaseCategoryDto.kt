/*
 * Decodes one showcase_categories row with Gson under snake_case column names. All six fields are
 * nullable, and sortOrder arrives as a Long.
 */
package com.example.rubikalikepro.features.explore.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ShowcaseCategoryDto(
    @SerializedName("id")         val id: String?,
    @SerializedName("title")      val title: String?,
    @SerializedName("parent_id")  val parentId: String?,
    @SerializedName("scope")      val scope: String?,
    @SerializedName("sort_order") val sortOrder: Long?,
    @SerializedName("is_active")  val isActive: Boolean?,
)
