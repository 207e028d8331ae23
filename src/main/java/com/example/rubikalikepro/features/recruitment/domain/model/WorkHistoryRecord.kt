package com.example.rubikalikepro.features.recruitment.domain.model

// ——— Work history ———

data class WorkHistoryRecord(
    val organization: String,
    val activityField: String,
    val position: String,
    val fromDate: String,
    val toDate: String,
    val leaveReason: String
)
