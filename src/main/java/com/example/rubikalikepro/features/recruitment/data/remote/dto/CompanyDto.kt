package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * A row of `companies`. As in JobDto, any absent JSON key leaves its field null.
 */
data class CompanyDto(
    @SerializedName("id")             val id: String?,
    @SerializedName("name")           val name: String?,
    @SerializedName("logo")           val logo: String?,
    @SerializedName("industry")       val industry: String?,
    @SerializedName("size")           val size: String?,
    @SerializedName("location")       val location: String?,
    @SerializedName("website")        val website: String?,
    @SerializedName("description")    val description: String?,
    @SerializedName("founded_year")   val foundedYear: Long?,
    @SerializedName("employee_count") val employeeCount: String?,
    @SerializedName("benefits")       val benefits: List<String>?,
    @SerializedName("open_positions") val openPositions: Long?,
    @SerializedName("rating")         val rating: Double?,
    @SerializedName("is_verified")    val isVerified: Boolean?,
    @SerializedName("is_active")      val isActive: Boolean?
)
