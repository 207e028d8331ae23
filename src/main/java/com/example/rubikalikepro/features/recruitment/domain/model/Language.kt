/*
 * Pairs a language name with one of four proficiency levels.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class Language(
    val name: String,
    val proficiency: LanguageProficiency
)
