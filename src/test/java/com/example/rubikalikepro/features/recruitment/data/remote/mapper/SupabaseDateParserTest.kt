/*
 * Checks that SupabaseDateParser.parse reads timestamps with or without a fraction, in "T" or
 * space form, with a numeric or Z offset, and reads plain dates as UTC midnight. It also checks
 * that parse gives null for null, blank or unreadable text, and that parseOrInvalid gives the
 * epoch for an impossible value.
 */
package com.example.rubikalikepro.features.recruitment.data.remote.mapper

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PostgREST timestamps and dates, with and without fraction or offset; bad text. */
@RunWith(RobolectricTestRunner::class)
class SupabaseDateParserTest {

    @Test
    fun readsTimestampsInAnyOffsetAndDatesAsUtcMidnight() {
        // 2025-01-05T10:20:30.123Z: 1_735_689_600 s at the start of 2025, plus 4 days (345_600 s),
        // plus 37_230 s, gives 1_736_072_430 s, then 123 ms.
        val instant = Date(1_736_072_430_123L)
        // The microsecond digits beyond .123 are dropped because Date holds milliseconds.
        assertEquals(instant, SupabaseDateParser.parse("2025-01-05T10:20:30.123456+00:00"))
        // 13:50:30 at +03:30 is 10:20:30 UTC, the same instant.
        assertEquals(instant, SupabaseDateParser.parse("2025-01-05 13:50:30.123+03:30"))
        assertEquals(Date(1_736_072_430_000L), SupabaseDateParser.parse("2025-01-05T10:20:30Z"))
        // 1_735_689_600 s plus the 31 days of January (2_678_400 s) gives 1_738_368_000 s,
        // midnight UTC.
        assertEquals(Date(1_738_368_000_000L), SupabaseDateParser.parse("2025-02-01"))
    }

    @Test
    fun badTextIsNullOrTheEpoch() {
        assertNull(SupabaseDateParser.parse(null))
        assertNull(SupabaseDateParser.parse("  "))
        assertNull(SupabaseDateParser.parse("دیروز"))
        // Month 13 and hour 99 cannot parse, so parseOrInvalid returns Date(0). The second
        // argument is the field label passed with the text.
        assertEquals(Date(0), SupabaseDateParser.parseOrInvalid("2025-13-45T99:99", "jobs.posted_at"))
    }
}
