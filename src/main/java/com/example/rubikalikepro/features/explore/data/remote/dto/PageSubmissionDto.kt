package com.example.rubikalikepro.features.explore.data.remote.dto

/** A row of `page_submissions`; the property names are the columns. */
data class PageSubmissionDto(
    val scope: String,
    val page_name: String,
    val description: String,
    val category_id: String?,
    val contact_phone: String,
    val client_ref: String?,
)
