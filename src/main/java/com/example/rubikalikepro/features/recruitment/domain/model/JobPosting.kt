package com.example.rubikalikepro.features.recruitment.domain.model

import java.util.Date

/**
 * Two postings with equal fields compare equal. Salary is free text and may be null.
 * isSponsoredActive reads the system clock on each call, so the same instance can turn inactive
 * later without changing.
 */
data class JobPosting(
    val id: String,
    val title: String,
    val companyName: String,
    val companyLogo: String?,
    val location: String,
    val salary: String?,
    val employmentType: EmploymentType,
    val experienceLevel: ExperienceLevel,
    val description: String,
    val requirements: List<String>,
    val benefits: List<String>,
    val postedDate: Date,
    val applicationDeadline: Date?,
    val isRemote: Boolean = false,
    val isUrgent: Boolean = false,
    val companyId: String? = null,
    val educationLevel: String? = null,
    val jobCategory: String? = null,
    val employerHighlights: List<String> = emptyList(),
    val duties: List<String> = emptyList(),
    val workLocation: String? = null,
    val workSchedule: String? = null,
    val travelRequirement: String? = null,
    // Promotion / ad fields
    val sponsored: Boolean = false,
    val sponsoredUntil: Date? = null   // null = no time limit on sponsorship
) {
    /** True only when the ad is flagged and the expiry date has not yet passed. */
    fun isSponsoredActive(): Boolean =
        sponsored && (sponsoredUntil == null || sponsoredUntil.time > System.currentTimeMillis())
}
