/*
 * Four seniority constants, declared in order from entry level to executive.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

enum class ExperienceLevel {
    ENTRY_LEVEL,
    MID_LEVEL,
    SENIOR_LEVEL,
    EXECUTIVE
}
