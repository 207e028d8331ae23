/*
 * State of the CV builder screen: loading and save flags, form validity, the CV shown if there is
 * one, and its completion percent.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import com.example.rubikalikepro.features.recruitment.domain.model.CvData

data class CvBuilderUiState(
    val isLoading: Boolean = false,
    val saved: Boolean = false,
    val saveError: Boolean = false,
    val isFormValid: Boolean = false,
    val cv: CvData? = null,
    val completionPercent: Int = 0
)
