/*
 * Holds contact details with nullable birth date, picture and summary; targetJobTitle defaults to
 * empty.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class PersonalInfo(
    val fullName: String,
    val email: String,
    val phone: String,
    val address: String,
    val dateOfBirth: String?,
    val profilePicture: String?,
    val summary: String?,
    val targetJobTitle: String = ""
)
