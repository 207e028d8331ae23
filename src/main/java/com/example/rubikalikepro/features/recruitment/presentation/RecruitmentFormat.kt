/*
 * Turns recruitment data into Persian display text. Numbers are shifted into the Persian digit
 * block, enum values map to fixed labels, and posting and deadline dates become relative phrases.
 * The object holds no state, but the date helpers read the system clock on every call, so the same
 * posting yields different text as time passes. Day counts pass through fa before they are
 * embedded in the phrases.
 */
package com.example.rubikalikepro.features.recruitment.presentation

import com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType
import com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import java.util.concurrent.TimeUnit

// ——— Formatting ———

object RecruitmentFormat {
    /**
     * Widens to Long so both overloads share one mapping; for example, 12 becomes ۱۲.
     */
    fun fa(value: Int): String = fa(value.toLong())

    /** Shifts every character of the number into the Persian digit range. */
    fun fa(value: Long): String = value.toString()
        .map { c -> '۰' + (c - '0') }
        .joinToString("")

    /** Converts Latin digits inside arbitrary text (dates like 1404/10/03 or 14:30). */
    fun faDigits(text: String): String = text.map { c ->
        if (c in '0'..'9') ('۰' + (c - '0')) else c
    }.joinToString("")

    /**
     * Rounds to one decimal using the default locale's formatting, then converts any Latin digits;
     * for example, 3.14f gives ۳.۱.
     */
    fun faDecimal(value: Float): String =
        faDigits(String.format("%.1f", value))

    /**
     * The when is exhaustive over the enum, so a new constant needs a label here. The labels use a
     * zero-width non-joiner inside compound words.
     */
    fun employmentFa(type: EmploymentType): String = when (type) {
        EmploymentType.FULL_TIME -> "تمام\u200cوقت"
        EmploymentType.PART_TIME -> "پاره\u200cوقت"
        EmploymentType.CONTRACT -> "قراردادی"
        EmploymentType.INTERNSHIP -> "کارآموزی"
        EmploymentType.FREELANCE -> "پروژه\u200cای"
    }

    /**
     * These labels already contain Persian digits, so they are not passed through fa.
     */
    fun experienceFa(level: ExperienceLevel): String = when (level) {
        ExperienceLevel.ENTRY_LEVEL -> "کمتر از ۱ سال"
        ExperienceLevel.MID_LEVEL -> "۱ تا ۳ سال"
        ExperienceLevel.SENIOR_LEVEL -> "۳ تا ۶ سال"
        ExperienceLevel.EXECUTIVE -> "بیش از ۶ سال"
    }

    fun postedAgo(job: JobPosting): String {
        // toDays truncates, so 47 hours counts as 1 day. A future date gives a negative count,
        // which the first branch shows as today.
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - job.postedDate.time)
        // Integer division floors each bucket: 10 days shows 1 week, 45 days shows 1 month, and
        // 400 days shows 1 year.
        return when {
            days <= 0 -> "امروز"
            days == 1L -> "دیروز"
            days < 7 -> "${fa(days)} روز پیش"
            days < 30 -> "${fa(days / 7)} هفته پیش"
            days < 365 -> "${fa(days / 30)} ماه پیش"
            else -> "${fa(days / 365)} سال پیش"
        }
    }

    fun daysSincePublished(job: JobPosting): String {
        // This uses the same truncated day count as postedAgo but without week or month buckets,
        // so 45 days shows as 45 days.
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - job.postedDate.time)
        return when {
            days <= 0 -> "امروز منتشر شده است"
            days == 1L -> "دیروز منتشر شده است"
            else -> "${fa(days)} روز پیش منتشر شده است"
        }
    }

    fun daysLeftToApply(job: JobPosting): String? {
        val deadline = job.applicationDeadline ?: return null
        val remaining = deadline.time - System.currentTimeMillis()
        // Past deadlines return null here, so the day count below is never negative.
        if (remaining < 0) return null
        // Counts whole 24-hour periods: 36 hours left gives 1, and anything under 24 hours gives 0
        // and the last-chance message.
        val days = TimeUnit.MILLISECONDS.toDays(remaining)
        return when {
            days > 1 -> "${fa(days)} روز دیگر فرصت ارسال رزومه"
            days == 1L -> "فقط ۱ روز دیگر فرصت ارسال رزومه"
            days == 0L -> "امروز آخرین فرصت ارسال رزومه است"
            else -> null
        }
    }
}
