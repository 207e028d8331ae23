package com.example.rubikalikepro.features.explore.data.remote.dto

/** A row of `report_submissions`; the property names are the columns. */
data class ReportSubmissionDto(
    val type: String,
    val subject: String,
    val description: String,
    val user_contact: String?,
    val client_ref: String?,
)
