package com.example.rubikalikepro.features.explore.domain.model

/**
 * Type de signalement utilisateur. `wire` est la valeur en lowercase
 * ("violation" / "suggestion" / "technical") échangée avec le backend.
 */
enum class ReportType(val wire: String, val defaultSubjectHint: Boolean) {
    VIOLATION("violation", true),
    SUGGESTION("suggestion", false),
    TECHNICAL("technical", false);

    /**
     * Unlike FilterType.fromWire, matching is exact and case-sensitive: "Violation" or "
     * violation" falls back to SUGGESTION.
     */
    companion object {
        /** Valeur inconnue ou nulle : SUGGESTION par défaut. */
        fun fromWire(raw: String?): ReportType =
            entries.firstOrNull { it.wire == raw } ?: SUGGESTION
    }
}
