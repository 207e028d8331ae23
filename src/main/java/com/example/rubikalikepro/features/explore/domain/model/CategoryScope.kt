package com.example.rubikalikepro.features.explore.domain.model

/** Business or personal showcase; [wire] is the value exchanged with the backend. */
enum class CategoryScope(val wire: String) {
    BUSINESS("business"),
    PERSONAL("personal");

    companion object {
        /** Null or unknown values fall back to BUSINESS. */
        fun fromWire(raw: String?): CategoryScope =
            entries.firstOrNull { it.wire == raw?.trim()?.lowercase() } ?: BUSINESS
    }
}
