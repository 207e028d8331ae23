/*
 * Holds one posted ad as an immutable value: its content, category, price, contact details,
 * images, status and location, plus advertising settings and admin scheduling fields.
 */
package com.example.rubikalikepro.features.postAd.domain.model

/**
 * Fields without defaults must be passed on every construction, while id, createdAt, updatedAt and
 * userId are nullable so an ad can be built without them.
 */
data class Ad(
    val id: String?,
    val title: String,
    val description: String,
    val category: Category,
    val price: Long,
    val contactInfo: String,
    val images: List<String>,
    val status: AdStatus,
    val createdAt: String?,
    val updatedAt: String?,
    val userId: String?,
    val viewsCount: Int,
    val clicksCount: Int = 0,
    val location: Location?,

    // Advertising Fields
    val adType: AdType = AdType.STANDARD,
    val pricingModel: PricingModel = PricingModel.FREE,
    val bidAmount: Long = 0L,
    val currentBudget: Long = 0L,

    val keywords: List<String> = emptyList(),

    // Metadata for Admin control
    val isAdminAd: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null
)
