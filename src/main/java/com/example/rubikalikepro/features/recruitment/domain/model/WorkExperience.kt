/*
 * Records one job entry; endDate may be null, isCurrentJob defaults to false, and achievements are
 * a list.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class WorkExperience(
    val id: String = "",
    val companyName: String,
    val position: String,
    val startDate: String,
    val endDate: String?,
    val isCurrentJob: Boolean = false,
    val description: String,
    val achievements: List<String>
)
