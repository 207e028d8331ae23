package com.example.rubikalikepro.features.explore.domain.model

/**
 * Type UI d'un filtre des pages pro.
 */
enum class FilterType {
    /** Choix unique parmi une liste de valeurs discrètes. */
    SELECT,
    /** Plage numérique min/max. */
    RANGE,
    /** Saisie libre. */
    TEXT;

    /**
     * Input is trimmed and lowercased first, so " RANGE " and "range_min_max" both give RANGE;
     * anything else, null included, gives SELECT.
     */
    companion object {
        /**
         * Parse défensif : les valeurs inconnues ou nulles tombent sur SELECT par défaut.
         */
        fun fromWire(raw: String?): FilterType = when (raw?.trim()?.lowercase()) {
            "range", "range_min_max" -> RANGE
            "text"            -> TEXT
            else              -> SELECT
        }
    }
}
