package com.example.rubikalikepro.features.explore.domain.model

/**
 * Pure, data-driven evaluation: every selection must match the post's
 * attributes, keyed by field key.
 */
object FilterMatcher {

    /** True when [attrs] (attributes stored on the post) satisfy every selection. */
    fun matches(
        attrs: Map<String, String>,
        selections: Map<String, FilterSelection>
    ): Boolean {
        for ((fieldKey, selection) in selections) {
            if (!matchesOne(attrs[fieldKey], selection)) return false
        }
        // An empty selection map matches every post.
        return true
    }

    private fun matchesOne(raw: String?, selection: FilterSelection): Boolean = when (selection) {

        is FilterSelection.Select -> {
            // A Select with no value imposes nothing, so it passes even when the attribute is
            // missing.
            val expected = selection.value ?: return true
            val actual = raw?.trim()
            // Case-insensitive match on the trimmed value.
            actual != null && actual.equals(expected, ignoreCase = true)
        }

        is FilterSelection.Range -> {
            // A missing or non-numeric value only fails a bound that is set.
            val n = raw?.trim()?.toLongOrNull()
            (selection.min == null || (n != null && n >= selection.min)) &&
                    (selection.max == null || (n != null && n <= selection.max))
        }

        is FilterSelection.Text -> {
            val q = selection.query
            // A blank query matches everything; otherwise a missing attribute fails, and only the
            // query is trimmed.
            q.isBlank() || raw?.contains(q.trim(), ignoreCase = true) == true
        }
    }
}
