/*
 * Puts postings whose jobCategory equals current's ahead of others by comparing the match flags in
 * reverse; non-matching postings tie.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting

class JobCategoryComparator<T>(private val current: JobPosting) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as JobPosting).jobCategory == current.jobCategory, (a as JobPosting).jobCategory == current.jobCategory)
}
