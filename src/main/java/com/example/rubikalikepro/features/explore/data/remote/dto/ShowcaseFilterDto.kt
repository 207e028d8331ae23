/*
 * Decodes one showcase_filters row with Gson. options stays an undecoded JsonElement rather than a
 * typed list, and every field is nullable.
 */
package com.example.rubikalikepro.features.explore.data.remote.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ShowcaseFilterDto(
    @SerializedName("id")          val id: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("filter_key")  val filterKey: String?,
    @SerializedName("label")       val label: String?,
    @SerializedName("filter_type") val filterType: String?,
    // [{"value": …, "label": …}, …]
    @SerializedName("options")     val options: JsonElement?,
    @SerializedName("sort_order")  val sortOrder: Long?,
)
