/*
 * Pairs a skill name with its level, both kept as plain strings.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class SkillRating(
    val name: String,
    val level: String
)
