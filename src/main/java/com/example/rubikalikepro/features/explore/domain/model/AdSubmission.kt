package com.example.rubikalikepro.features.explore.domain.model

/**
 * Payload for the "post an ad" form.
 */
data class AdSubmission(
    val scope: CategoryScope,
    val title: String,
    val description: String,
    val categoryId: String,
    val price: String,
    val contact: String
)
