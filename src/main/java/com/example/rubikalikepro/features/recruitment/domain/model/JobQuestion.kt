/*
 * Pairs a question about one job, linked by jobId, with a nullable answer and its asker.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

import java.util.Date

data class JobQuestion(
    val id: String,
    val jobId: String,
    val question: String,
    val answer: String?,
    val askedBy: String,
    val askedAt: Date
)
