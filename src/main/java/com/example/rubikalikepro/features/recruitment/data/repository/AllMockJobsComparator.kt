/*
 * Orders job postings newest first by comparing posted-date timestamps in reverse; every compared
 * item must be a JobPosting, or the cast throws.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting

class AllMockJobsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as JobPosting).postedDate.time, (a as JobPosting).postedDate.time)
}
