package com.example.rubikalikepro.features.explore.domain.model

/**
 * Payload pour le formulaire "proposer une nouvelle page".
 */
data class PageSubmission(
    val scope: CategoryScope,
    val pageName: String,
    val description: String,
    /** Identifiant de la catégorie ciblée. */
    val categoryId: String,
    /** Téléphone ou email libre. */
    val contact: String
)
