package com.example.rubikalikepro.features.explore.data.remote.dto

/** A row of `ad_submissions`; the property names are the columns. */
data class AdSubmissionDto(
    val scope: String,
    val title: String,
    val description: String,
    val category_id: String?,
    val price_text: String?,
    val contact_phone: String,
    val client_ref: String?,
)
