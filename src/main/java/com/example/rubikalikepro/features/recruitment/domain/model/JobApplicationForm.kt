/*
 * Holds one job application as an immutable value: personal and contact details as text, lists of
 * education, work-history, language and computer-skill records, a confirmed flag, a job identifier
 * and a resume summary. Every property has a default, so a blank form needs no arguments and
 * callers change fields through copy.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

/**
 * The id alone is nullable and defaults to null, while other text fields default to an empty
 * string; even counts and dates such as childrenCount and birthDate are kept as strings.
 * Data-class equality compares every property, including the contents of the four lists.
 */
data class JobApplicationForm(
    val id: String? = null,
    val date: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val fatherName: String = "",
    val maritalStatus: String = "",
    val childrenCount: String = "",
    val militaryStatus: String = "",
    val nationalId: String = "",
    val birthPlace: String = "",
    val issuePlace: String = "",
    val birthCertNo: String = "",
    val birthDate: String = "",
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val mobile: String = "",
    val landline: String = "",
    val emergencyPhone: String = "",
    val email: String = "",
    val requestedWorkType: String = "",
    val education: List<EducationRecord> = emptyList(),
    val workHistory: List<WorkHistoryRecord> = emptyList(),
    val languages: List<SkillRating> = emptyList(),
    val computerSkills: List<SkillRating> = emptyList(),
    val confirmed: Boolean = false,
    val jobId: String = "",
    val resumeSummary: String = ""
)
