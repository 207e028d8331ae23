/*
 * Holds one project with a technology list; id defaults to empty, while endDate and url may be
 * null.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class Project(
    val id: String = "",
    val name: String,
    val description: String,
    val technologies: List<String>,
    val startDate: String,
    val endDate: String?,
    val url: String?
)
