/*
 * Carries one job posting as Gson decodes it from JSON, binding each snake_case key to a camelCase
 * property through @SerializedName. Every property is nullable, so a key that is missing or null
 * in the payload arrives as null, and each reader must supply its own fallback.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the JSON key written in each annotation, not the Kotlin name, so renaming a
 * property keeps parsing intact while editing an annotation string does not. salaryDisplay is
 * plain text, while salaryMin and salaryMax are numeric Long values. Timestamps such as postedAt,
 * deadline and sponsoredUntil stay unparsed strings.
 */
data class JobDto(
    @SerializedName("id")               val id: String?,
    @SerializedName("title")            val title: String?,
    @SerializedName("company_id")       val companyId: String?,
    @SerializedName("company_name")     val companyName: String?,
    @SerializedName("logo")             val logo: String?,
    @SerializedName("location")         val location: String?,
    @SerializedName("salary_display")   val salaryDisplay: String?,
    @SerializedName("salary_min")       val salaryMin: Long?,
    @SerializedName("salary_max")       val salaryMax: Long?,
    @SerializedName("employment_type")  val employmentType: String?,
    @SerializedName("experience_level") val experienceLevel: String?,
    @SerializedName("description")      val description: String?,
    @SerializedName("requirements")     val requirements: List<String>?,
    @SerializedName("benefits")         val benefits: List<String>?,
    @SerializedName("employer_highlights") val employerHighlights: List<String>?,
    @SerializedName("duties")           val duties: List<String>?,
    @SerializedName("education_level")  val educationLevel: String?,
    @SerializedName("job_category")     val jobCategory: String?,
    @SerializedName("work_location")     val workLocation: String?,
    @SerializedName("work_schedule")    val workSchedule: String?,
    @SerializedName("travel_requirement") val travelRequirement: String?,
    @SerializedName("is_remote")        val isRemote: Boolean?,
    @SerializedName("is_urgent")        val isUrgent: Boolean?,
    @SerializedName("is_active")        val isActive: Boolean?,
    @SerializedName("posted_at")        val postedAt: String?,
    @SerializedName("deadline")         val deadline: String?,
    @SerializedName("sponsored")        val sponsored: Boolean?,
    @SerializedName("sponsored_until")  val sponsoredUntil: String?
)
