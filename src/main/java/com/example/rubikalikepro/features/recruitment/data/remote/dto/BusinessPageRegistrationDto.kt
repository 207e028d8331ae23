/*
 * JSON body of submitBusinessPage; each field is written under its snake_case column name.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so a missing instagram, telegram or description is left out
 * of the JSON.
 */
data class BusinessPageRegistrationDto(
    @SerializedName("page_name")   val pageName: String,
    @SerializedName("category")    val category: String,
    @SerializedName("city")        val city: String,
    @SerializedName("address")     val address: String,
    @SerializedName("phone")       val phone: String,
    @SerializedName("instagram")   val instagram: String?,
    @SerializedName("telegram")    val telegram: String?,
    @SerializedName("description") val description: String?
)
