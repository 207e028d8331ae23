/*
 * Five fixed kinds of employment arrangement, from full-time through freelance.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

enum class EmploymentType {
    FULL_TIME,
    PART_TIME,
    CONTRACT,
    INTERNSHIP,
    FREELANCE
}
