/*
 * Outcome of submitting a job ad; unless set, it counts as published immediately with no error.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

data class JobAdRequestResult(
    val success              : Boolean,
    val publishedImmediately : Boolean = true,
    val errorMessage         : String? = null,
)
