/*
 * Holds one CV: personal details plus lists of work experience, education, skills, languages and
 * projects.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

import java.util.Date

/**
 * Both timestamps default to the moment of construction, and id defaults to null.
 */
data class CvData(
    val id: String? = null,
    val personalInfo: PersonalInfo,
    val workExperience: List<WorkExperience>,
    val education: List<Education>,
    val skills: List<String>,
    val languages: List<Language>,
    val projects: List<Project>,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date()
)
