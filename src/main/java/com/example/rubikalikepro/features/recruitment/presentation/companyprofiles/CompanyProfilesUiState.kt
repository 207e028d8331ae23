package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles

import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile

/**
 * حالت UI صفحه پروفایل‌های شرکت‌ها
 *
 * شامل تمام state‌های مختلف صفحه پروفایل‌های شرکت‌ها می‌شود
 */

/**
 * حالت UI صفحه پروفایل‌های شرکت‌ها
 *
 * @property isLoading آیا در حال بارگذاری است
 * @property companyProfiles لیست پروفایل‌های شرکت‌ها
 * @property searchQuery متن جستجو
 * @property selectedIndustry صنعت انتخاب شده
 * @property selectedSize اندازه شرکت انتخاب شده
 * @property error پیام خطا در صورت وجود
 */
data class CompanyProfilesUiState(
    val isLoading: Boolean = false,
    val companyProfiles: List<CompanyProfile> = emptyList(),
    val searchQuery: String = "",
    val selectedIndustry: String = "",
    val selectedSize: String = "",
    val error: String? = null
)
