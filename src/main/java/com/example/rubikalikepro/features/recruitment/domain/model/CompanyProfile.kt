package com.example.rubikalikepro.features.recruitment.domain.model

/**
 * Company profile.
 */
data class CompanyProfile(
    val id: String,
    val name: String,
    val logo: String?,
    val industry: String,
    val size: CompanySize,
    val location: String,
    val website: String?,
    val description: String,
    val foundedYear: Int?,
    val employeeCount: String?,
    val benefits: List<String>,
    val openPositions: Int = 0,
    val rating: Float = 0f,
    val isVerified: Boolean = false,
    val isActive: Boolean = true
)
