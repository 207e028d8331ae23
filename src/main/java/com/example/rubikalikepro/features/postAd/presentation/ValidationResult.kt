/*
 * Result of a validation: an overall flag plus error messages keyed by string.
 */
package com.example.rubikalikepro.features.postAd.presentation

data class ValidationResult(
    val isValid: Boolean,
    val errors: Map<String, String>
)
