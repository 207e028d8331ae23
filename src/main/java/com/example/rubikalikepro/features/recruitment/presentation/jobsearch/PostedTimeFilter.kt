/*
 * Posting-age filter choices, each pairing a display title with a day count.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

enum class PostedTimeFilter(val title: String, val days: Int) {
    TODAY("امروز", 1),
    THIS_WEEK("این هفته", 7),
    THIS_MONTH("این ماه", 30)
}
