/*
 * Proficiency scale for a Language; its ordinals follow the listed order, BEGINNER first.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

enum class LanguageProficiency {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
    NATIVE
}
