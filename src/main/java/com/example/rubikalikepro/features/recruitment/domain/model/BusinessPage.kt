/*
 * Models a business page submission that defaults to pending status and offers one preferred
 * social contact.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

import java.util.Date

/**
 * Business page submission.
 */
data class BusinessPage(
    val id: String = "",
    val pageName: String,
    val category: String = "",
    val city: String = "",
    val address: String = "",
    val phone: String,
    val instagram: String = "",
    val telegram: String = "",
    val description: String = "",
    val status: String = STATUS_PENDING,
    val createdAt: Date = Date()
) {
    companion object {
        const val STATUS_PENDING = "PENDING"
    }

    fun isPending(): Boolean = status == STATUS_PENDING

    /**
     * Instagram wins when both are set. Both values are trimmed, and null is returned when both
     * are blank.
     */
    fun getSocialLink(): String? =
        instagram.trim().takeIf { it.isNotBlank() }
            ?: telegram.trim().takeIf { it.isNotBlank() }
}
