/*
 * Holds the Post Ad form's data as an immutable value: the entered text, chosen images, location,
 * monetization choices, loading and result flags, and validation messages keyed by string, which
 * isFormValid combines into one yes-or-no check.
 */
package com.example.rubikalikepro.features.postAd.presentation

import com.example.rubikalikepro.features.postAd.domain.model.AdType
import com.example.rubikalikepro.features.postAd.domain.model.PricingModel

/**
 * UI State for the Post Ad screen form.
 */
data class PostAdUiState(
    val title: String = "",
    val description: String = "",
    val price: String = "",
    val priceRaw: String = "",
    val priceFormatted: String = "",
    val selectedCategoryId: String = "",
    val contactInfo: String = "",
    val selectedImageUris: List<String> = emptyList(),
    // Location fields
    val province: String = "",
    val city: String = "",
    val neighborhood: String? = null,
    // Monetization
    val adType: AdType = AdType.STANDARD,
    val pricingModel: PricingModel = PricingModel.FREE,
    // Loading states
    val isPosting: Boolean = false,
    val isSavingDraft: Boolean = false,
    val isCategoriesLoading: Boolean = false,
    // Success/Error
    val isPostSuccess: Boolean = false,
    val postError: String? = null,
    val categoriesError: String? = null,
    // Validation errors
    val validationErrors: Map<String, String> = emptyMap()
) {
    /**
     * Returns true only if all six required inputs are present and validationErrors is empty, so
     * any single recorded error blocks the form.
     */
    fun isFormValid(): Boolean {
        // isNotBlank rejects whitespace-only text such as "   ". Of the three price fields only
        // priceRaw is checked, and the location fields are not checked at all.
        return title.isNotBlank() &&
                description.isNotBlank() &&
                selectedCategoryId.isNotBlank() &&
                priceRaw.isNotBlank() &&
                contactInfo.isNotBlank() &&
                selectedImageUris.isNotEmpty() &&
                validationErrors.isEmpty()
    }
}
