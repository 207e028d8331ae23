/*
 * Holds one interview tip; its category is free text rather than an enum.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class InterviewTip(val id: String, val category: String, val title: String, val content: String)
