/*
 * Adds a tie-breaker to a previous comparator: when previous reports a tie, postings whose
 * experience level matches current's sort first.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting

class ExperienceLevelComparator<T>(
    private val previous: Comparator<T>,
    private val current: JobPosting,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        // Arguments are swapped so true sorts before false: if a matches and b does not,
        // compareValues(false, true) is negative, placing a first.
        return if (previousCompare != 0) previousCompare
        else compareValues((b as JobPosting).experienceLevel == current.experienceLevel, (a as JobPosting).experienceLevel == current.experienceLevel)
    }
}
