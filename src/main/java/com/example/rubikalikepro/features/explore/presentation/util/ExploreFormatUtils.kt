/*
 * Renders counts in Persian numerals: thousands are grouped first, then ASCII digits and commas
 * are swapped for Persian digits and the Arabic separator.
 */
package com.example.rubikalikepro.features.explore.presentation.util

object ExploreFormatUtils {
    private const val FA_SEPARATOR = '\u066C'

    fun formatCount(value: Int): String = formatCount(value.toLong())

    fun formatCount(value: Long): String {
        // Negative counts also show as a single Persian zero.
        if (value <= 0L) return "۰"

        val raw = String.format("%,d", value)
        return buildString(raw.length) {
            raw.forEach { ch ->
                when {
                    ch in '0'..'9' -> append(('۰' + (ch - '0')))
                    ch == ',' -> append(FA_SEPARATOR)
                    else -> append(ch)
                }
            }
        }
    }
}
