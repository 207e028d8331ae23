/*
 * A lighter education entry holding only degree, field and institution.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class EducationRecord(val degree: String, val field: String, val institution: String)
