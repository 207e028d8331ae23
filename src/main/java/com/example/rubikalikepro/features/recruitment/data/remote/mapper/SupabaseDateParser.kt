package com.example.rubikalikepro.features.recruitment.data.remote.mapper

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses PostgREST `timestamptz` text (`2025-01-05T10:20:30.123456+00:00`, `…Z`, no fraction) and
 * `date` text (`2025-02-01`, read as UTC midnight).
 */
object SupabaseDateParser {

    private val PATTERN = Regex(
        """(\d{4}-\d{2}-\d{2})(?:[T ](\d{2}:\d{2})(:\d{2})?(?:\.(\d+))?)?(Z|[+-]\d{2}(?::?\d{2})?)?"""
    )

    /** Null for null, blank or unparseable text. */
    fun parse(value: String?): Date? {
        val m = PATTERN.matchEntire(value?.trim() ?: return null) ?: return null
        val (date, hm, sec, fraction, zone) = m.destructured
        val millis = fraction.padEnd(3, '0').take(3)
        val offset = when {
            zone.isEmpty() || zone == "Z" -> "+0000"
            else -> zone.replace(":", "").padEnd(5, '0')
        }
        val text = "${date}T${hm.ifEmpty { "00:00" }}${sec.ifEmpty { ":00" }}.$millis$offset"
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** Never null: unparseable text is logged with its [column] and read as the epoch. */
    fun parseOrInvalid(value: String?, column: String): Date =
        parse(value) ?: Date(0).also { Log.w("SupabaseDate", "invalid $column value '$value'") }
}
