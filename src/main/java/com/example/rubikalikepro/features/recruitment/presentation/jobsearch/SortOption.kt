/*
 * Sort choices for job results, each carrying its display title.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

enum class SortOption(val title: String) {
    NEWEST("جدیدترین"),
    OLDEST("قدیمی\u200cترین"),
    RELEVANT("مرتبط\u200cترین")
}
