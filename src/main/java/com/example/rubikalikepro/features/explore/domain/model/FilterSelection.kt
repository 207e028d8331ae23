package com.example.rubikalikepro.features.explore.domain.model

/**
 * Un sélection produit par l'utilisateur sur un filtre courant. Les deux extrémités
 * sont nulles-able pour gérer "min seul", "max seul", "tout dans une seule borne".
 */
sealed class FilterSelection {
    data class Select(val value: String?) : FilterSelection()
    /**
     * Either bound may be null; this class does not check that min is at most max.
     */
    data class Range(val min: Long?, val max: Long?) : FilterSelection()
    data class Text(val query: String) : FilterSelection()
}
