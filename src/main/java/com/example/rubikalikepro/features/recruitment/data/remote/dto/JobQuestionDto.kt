/*
 * Carries one question asked about a job as Gson decodes it, with jobId pointing at a JobDto id
 * and answer null when the payload holds none.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

data class JobQuestionDto(
    @SerializedName("id")         val id: String?,
    @SerializedName("job_id")     val jobId: String?,
    @SerializedName("question")   val question: String?,
    @SerializedName("answer")     val answer: String?,
    @SerializedName("asked_by")   val askedBy: String?,
    @SerializedName("asked_at")   val askedAt: String?
)
