package com.example.rubikalikepro.features.explore.domain.model

/** A banner of the carousel; a null [categoryId] shows it site-wide. Colours are ARGB. */
data class ExploreBanner(
    val id: String,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val link: String,
    val startColor: Int,
    val endColor: Int,
    val imageUrl: String? = null,
    val categoryId: String? = null
)
