/*
 * Holds a job advertisement as a request body for Gson, which writes each property under the
 * snake_case key named in its SerializedName annotation.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only salary display, employer email, business page URL and business page ID may be null, and
 * Gson by default leaves null fields out of the JSON it writes; requirements becomes a JSON array.
 */
data class JobAdRequestDto(
    @SerializedName("job_title") val jobTitle: String,
    @SerializedName("job_category") val jobCategory: String,
    @SerializedName("city") val city: String,
    @SerializedName("employment_type") val employmentType: String,
    @SerializedName("experience_level") val experienceLevel: String,
    @SerializedName("salary_display") val salaryDisplay: String?,
    @SerializedName("description") val description: String,
    @SerializedName("requirements") val requirements: List<String>,
    @SerializedName("company_name") val companyName: String,
    @SerializedName("employer_name") val employerName: String,
    @SerializedName("employer_phone") val employerPhone: String,
    @SerializedName("employer_email") val employerEmail: String?,
    @SerializedName("business_page_url") val businessPageUrl: String?,
    @SerializedName("business_page_id") val businessPageId: String?,
    @SerializedName("expires_days") val expiresDays: Int
)
