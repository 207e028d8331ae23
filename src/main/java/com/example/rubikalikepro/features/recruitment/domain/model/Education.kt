/*
 * Describes one education entry, where end date, GPA and description may be null.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

/**
 * Dates and GPA are plain strings, so no format is checked here.
 */
data class Education(
    val id: String = "",
    val institution: String,
    val degree: String,
    val fieldOfStudy: String,
    val startDate: String,
    val endDate: String?,
    val gpa: String?,
    val description: String?
)
