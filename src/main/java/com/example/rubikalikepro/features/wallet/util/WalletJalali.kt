/*
 * Turns Gregorian dates into Jalali ones by counting days from a fixed origin and splitting that
 * count into repeating blocks of years. formatDateTime reads the local calendar fields, passes
 * them to gregorianToJalali and prints date and time with Persian digits through WalletFormat.
 */
package com.example.rubikalikepro.features.wallet.util

import java.util.Calendar
import java.util.Locale

/** Gregorian → Jalali (Solar Hijri) conversion for wallet and profile dates. */
object WalletJalali {

    /**
     * Plain numbers, with the month from 1 to 12 and the day from 1 to 31; nothing is validated.
     */
    data class JalaliDate(val year: Int, val month: Int, val day: Int)

    /** [month] is 1-based, as is the returned month. */
    fun gregorianToJalali(year: Int, month: Int, day: Int): JalaliDate {
        /**
         * Days before each month in a non-leap Gregorian year, indexed by month - 1.
         */
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        /**
         * Past February, leap days are counted up to year+1, so this year's 29 February is counted
         * only from March on.
         */
        val leapYear = if (month > 2) year + 1 else year
        /**
         * The count is 365 per year, plus the Gregorian leap days (every fourth year, minus
         * centuries, plus every fourth century), plus the days elapsed in this year.
         */
        var days = 355666 + 365 * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 +
            (leapYear + 399) / 400 + day + daysBeforeMonth[month - 1]
        /**
         * Integer division splits the count: first whole blocks of 12053 days, each adding 33
         * years, then blocks of 1461 days, each adding 4 years.
         */
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        /**
         * Inside a 1461-day block the first year holds indices 0 to 365. Later indices shift by
         * one and split into 365-day years, so 366 becomes one more year at index 0.
         */
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        /**
         * days is now the 0-based day of the Jalali year. The first 186 days are six 31-day months
         * and the rest are 30-day months: 0 → 1/1, 185 → 6/31, 186 → 7/1, 365 → 12/30.
         */
        return if (days < 186) {
            JalaliDate(jy, 1 + days / 31, 1 + days % 31)
        } else {
            JalaliDate(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
        }
    }

    /** Local date and time of [timestampMillis] as "۱۴۰۳/۰۱/۰۱ - ۱۴:۰۵". */
    fun formatDateTime(timestampMillis: Long): String {
        // Calendar.getInstance uses the default time zone, so the result is the device's local
        // date and time.
        val cal = Calendar.getInstance().apply { timeInMillis = timestampMillis }
        // Calendar.MONTH is 0-based, hence the +1 for the 1-based month gregorianToJalali expects.
        val j = gregorianToJalali(
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)
        )
        // Locale.US keeps the formatted digits ASCII, so toFaDigits alone turns them into Persian
        // ones.
        return WalletFormat.toFaDigits(
            String.format(
                Locale.US, "%04d/%02d/%02d - %02d:%02d",
                j.year, j.month, j.day, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)
            )
        )
    }
}
