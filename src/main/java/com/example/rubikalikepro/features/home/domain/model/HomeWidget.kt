/*
 * Describes a home-screen widget whose type defaults to "SERVICE" and whose image is optional.
 */
package com.example.rubikalikepro.features.home.domain.model

data class HomeWidget(
    val id: String,
    val title: String,
    val type: String = "SERVICE",
    val imageUrl: String? = null
)
