/*
 * Holds a banner's three texts and integer ids for its background and destination.
 */
package com.example.rubikalikepro.features.home.presentation

data class HomeBanner(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val backgroundRes: Int,
    val destinationId: Int
)
