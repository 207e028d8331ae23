/*
 * Checks the wallet's formatting helpers. Amounts must come out in Persian digits with grouping
 * and tracking codes in Persian digits without it. Gregorian dates are converted to the Jalali
 * calendar, and a timestamp is shown as a Jalali date and time.
 */
package com.example.rubikalikepro.features.wallet.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class WalletFormatTest {

    @Test
    fun amountsUsePersianDigitsAndGrouping() {
        // Groups of three digits are joined with the Arabic thousands separator.
        assertEquals("۱٬۲۳۴٬۵۶۷", WalletFormat.amountFa(1_234_567L))
        assertEquals("۰", WalletFormat.amountFa(0L))
        // Tracking codes keep all their digits with no grouping.
        assertEquals("۴۰۷۱۲۳۸۹۰", WalletFormat.trackingCodeFa("407123890"))
    }

    @Test
    fun datesAreJalali() {
        // 20 March 2024 is the first day of 1403.
        assertEquals(WalletJalali.JalaliDate(1403, 1, 1), WalletJalali.gregorianToJalali(2024, 3, 20))
        // 20 March 2025 falls on day 30 of month 12, so month 12 of 1403 has at least 30 days.
        assertEquals(WalletJalali.JalaliDate(1403, 12, 30), WalletJalali.gregorianToJalali(2025, 3, 20))
        assertEquals(WalletJalali.JalaliDate(1402, 10, 11), WalletJalali.gregorianToJalali(2024, 1, 1))
        // Set in the default time zone, and formatDateTime is expected to read it back the same
        // way. Seconds are left from the current time but do not appear in the format.
        val time = Calendar.getInstance().apply { set(2024, Calendar.SEPTEMBER, 22, 14, 5) }.timeInMillis
        assertEquals("۱۴۰۳/۰۷/۰۱ - ۱۴:۰۵", WalletJalali.formatDateTime(time))
    }
}
