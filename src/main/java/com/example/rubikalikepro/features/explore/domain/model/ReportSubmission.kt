package com.example.rubikalikepro.features.explore.domain.model

/**
 * Payload pour le formulaire signalement.
 */
data class ReportSubmission(
    val type: ReportType,
    val subject: String,
    val description: String,
    /** Téléphone ou email libre. */
    val contact: String
)
