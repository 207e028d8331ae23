/*
 * A row of `interview_tips`; every field is nullable, so a missing JSON key leaves it null.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InterviewTipDto(
    @SerializedName("id")       val id: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("title")    val title: String?,
    @SerializedName("content")  val content: String?
)
