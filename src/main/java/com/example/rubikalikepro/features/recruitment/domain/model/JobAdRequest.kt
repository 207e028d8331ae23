/*
 * Holds a job ad's details as plain values with defaults, so an empty request can be created and
 * filled in field by field. Only businessPageId is nullable, and expiresDays defaults to 30.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class JobAdRequest(

    val jobTitle        : String       = "",
    val jobCategory     : String       = "",
    val city            : String       = "تهران",
    val employmentType  : String       = "FULL_TIME",
    val experienceLevel : String       = "MID_LEVEL",
    val salaryDisplay   : String       = "",

    val description     : String       = "",
    val requirements    : List<String> = emptyList(),

    val companyName     : String       = "",
    val employerName    : String       = "",
    val employerPhone   : String       = "",
    val employerEmail   : String       = "",
    val businessPageUrl : String       = "",
    val businessPageId  : String?      = null,

    val expiresDays     : Int          = 30,
) {
    /**
     * True only when the title, company name and description are all empty or whitespace; the
     * other fields are ignored.
     */
    fun isBlank(): Boolean =
        jobTitle.isBlank() && companyName.isBlank() && description.isBlank()
}
