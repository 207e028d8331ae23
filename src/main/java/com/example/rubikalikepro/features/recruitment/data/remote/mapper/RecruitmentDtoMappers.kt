package com.example.rubikalikepro.features.recruitment.data.remote.mapper

import com.example.rubikalikepro.features.recruitment.data.remote.dto.CompanyDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.InterviewTipDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.JobQuestionDto
import com.example.rubikalikepro.features.recruitment.data.remote.dto.RecruitmentBannerDto
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.CompanySize
import com.example.rubikalikepro.features.recruitment.domain.model.EmploymentType
import com.example.rubikalikepro.features.recruitment.domain.model.ExperienceLevel
import com.example.rubikalikepro.features.recruitment.domain.model.InterviewTip
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.domain.model.JobQuestion
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner
import java.util.Locale

/**
 * Nullable booleans are treated as false unless explicitly true. A blank salaryDisplay becomes
 * null, so the UI can test a single condition. posted_at is required and passes its column name to
 * parseOrInvalid, while deadline and sponsoredUntil go through parse.
 */
fun JobDto.toDomain(): JobPosting {
    return JobPosting(
        id = id.orEmpty(),
        title = title.orEmpty(),
        companyName = companyName.orEmpty(),
        companyLogo = logo,
        location = location.orEmpty(),
        salary = salaryDisplay?.takeIf { it.isNotBlank() },
        employmentType = employmentType.toEmploymentType(),
        experienceLevel = experienceLevel.toExperienceLevel(),
        description = description.orEmpty(),
        requirements = requirements.orEmpty(),
        benefits = benefits.orEmpty(),
        postedDate = SupabaseDateParser.parseOrInvalid(postedAt, "jobs.posted_at"),
        applicationDeadline = SupabaseDateParser.parse(deadline),
        isRemote = isRemote == true,
        isUrgent = isUrgent == true,
        companyId = companyId,
        educationLevel = educationLevel,
        jobCategory = jobCategory,
        employerHighlights = employerHighlights.orEmpty(),
        duties = duties.orEmpty(),
        workLocation = workLocation,
        workSchedule = workSchedule,
        travelRequirement = travelRequirement,
        sponsored = sponsored == true,
        sponsoredUntil = SupabaseDateParser.parse(sponsoredUntil)
    )
}

/**
 * Matching runs on the normalized token, so " part-time " becomes "PART_TIME". Both English names
 * and the escaped local spellings map to the same constant. Null or unknown values fall back to
 * FULL_TIME.
 */
private fun String?.toEmploymentType(): EmploymentType {
    return when (normalizeEnumToken()) {
        "FULL_TIME", "\u062a\u0645\u0627\u0645_\u0648\u0642\u062a", "\u062a\u0645\u0627\u0645_\u0648\u0642\u062a\u06cc" -> EmploymentType.FULL_TIME
        "PART_TIME", "\u067e\u0627\u0631\u0647_\u0648\u0642\u062a", "\u067e\u0627\u0631\u0647_\u0648\u0642\u062a\u06cc" -> EmploymentType.PART_TIME
        "CONTRACT", "\u0642\u0631\u0627\u0631\u062f\u0627\u062f\u06cc", "\u0642\u0631\u0627\u0631\u062f\u0627\u062f" -> EmploymentType.CONTRACT
        "FREELANCE", "\u0622\u0632\u0627\u062f", "\u067e\u0631\u0648\u0698\u0647_\u0627\u06cc" -> EmploymentType.FREELANCE
        "INTERNSHIP", "\u06a9\u0627\u0631\u0622\u0645\u0648\u0632\u06cc" -> EmploymentType.INTERNSHIP
        else -> EmploymentType.FULL_TIME
    }
}

/**
 * This accepts several aliases per level, for example "junior" becomes JUNIOR and then
 * ENTRY_LEVEL. Null or unrecognized input defaults to MID_LEVEL.
 */
private fun String?.toExperienceLevel(): ExperienceLevel {
    return when (normalizeEnumToken()) {
        "ENTRY_LEVEL", "ENTRY", "JUNIOR", "\u0645\u0628\u062a\u062f\u06cc", "\u062a\u0627\u0632\u0647_\u06a9\u0627\u0631" -> ExperienceLevel.ENTRY_LEVEL
        "MID_LEVEL", "MID", "MIDDLE", "\u0645\u062a\u0648\u0633\u0637" -> ExperienceLevel.MID_LEVEL
        "SENIOR_LEVEL", "SENIOR", "\u0627\u0631\u0634\u062f" -> ExperienceLevel.SENIOR_LEVEL
        "EXECUTIVE", "MANAGER", "\u0645\u062f\u06cc\u0631\u06cc\u062a\u06cc" -> ExperienceLevel.EXECUTIVE
        else -> ExperienceLevel.MID_LEVEL
    }
}

/**
 * Spaces, hyphens and the U+200C character all become underscores before uppercasing, so
 * multi-word values match the underscore forms in the when branches. Locale.US keeps uppercasing
 * independent of the device locale. Null stays null, which then hits the else branch.
 */
private fun String?.normalizeEnumToken(): String? {
    return this
        ?.trim()
        ?.replace(' ', '_')
        ?.replace('-', '_')
        ?.replace('\u200C', '_')
        ?.uppercase(Locale.US)
}

/**
 * foundedYear of 0 or below becomes null. A null openPositions becomes 0 and a null rating becomes
 * 0f. isVerified needs an explicit true, while isActive is true unless explicitly false, so a
 * missing is_active still shows the company as active.
 */
fun CompanyDto.toDomain(): CompanyProfile {
    return CompanyProfile(
        id = id.orEmpty(),
        name = name.orEmpty(),
        logo = logo,
        industry = industry.orEmpty(),
        size = size.toCompanySize(),
        location = location.orEmpty(),
        website = website?.takeIf { it.isNotBlank() },
        description = description.orEmpty(),
        foundedYear = foundedYear?.takeIf { it > 0 }?.toInt(),
        employeeCount = employeeCount?.takeIf { it.isNotBlank() },
        benefits = benefits.orEmpty(),
        openPositions = openPositions?.toInt() ?: 0,
        rating = rating?.toFloat() ?: 0f,
        isVerified = isVerified == true,
        isActive = isActive != false
    )
}

/**
 * Unlike the job enums, this only trims and uppercases, so "medium-large" or a hyphenated value
 * falls through to the default MEDIUM.
 */
private fun String?.toCompanySize(): CompanySize {
    return when (this?.trim()?.uppercase(Locale.US)) {
        "STARTUP" -> CompanySize.STARTUP
        "SMALL" -> CompanySize.SMALL
        "MEDIUM" -> CompanySize.MEDIUM
        "LARGE" -> CompanySize.LARGE
        "ENTERPRISE" -> CompanySize.ENTERPRISE
        else -> CompanySize.MEDIUM
    }
}

/**
 * asked_at is required and is labelled with its table column for parseOrInvalid. answer stays
 * nullable, so an unanswered question remains distinguishable.
 */
fun JobQuestionDto.toDomain(): JobQuestion {
    return JobQuestion(
        id = id.orEmpty(),
        jobId = jobId.orEmpty(),
        question = question.orEmpty(),
        answer = answer,
        askedBy = askedBy.orEmpty(),
        askedAt = SupabaseDateParser.parseOrInvalid(askedAt, "job_questions.asked_at")
    )
}

fun InterviewTipDto.toDomain(): InterviewTip {
    return InterviewTip(
        id = id.orEmpty(),
        category = category.orEmpty(),
        title = title.orEmpty(),
        content = content.orEmpty()
    )
}

/**
 * A missing is_active counts as active. The start and end bounds become the parsed value's time,
 * or null when parse returns null, so an unparseable date leaves that bound open.
 */
fun RecruitmentBannerDto.toDomain(): RecruitmentBanner {
    return RecruitmentBanner(
        id = id.orEmpty(),
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        imageUrl = imageUrl?.takeIf { it.isNotBlank() },
        targetUrl = targetUrl?.takeIf { it.isNotBlank() },
        isActive = isActive != false,
        startsAt = SupabaseDateParser.parse(startsAt)?.time,
        endsAt = SupabaseDateParser.parse(endsAt)?.time
    )
}
