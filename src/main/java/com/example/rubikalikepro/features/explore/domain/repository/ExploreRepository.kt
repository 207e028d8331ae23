/*
 * Defines the data contract for the explore feature: suspend queries for categories, filters,
 * banners and posts wrap their data in Result, while submissions return a SubmissionOutcome.
 */
package com.example.rubikalikepro.features.explore.domain.repository

import com.example.rubikalikepro.features.explore.domain.model.AdSubmission
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.PageSubmission
import com.example.rubikalikepro.features.explore.domain.model.ReportSubmission
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome

interface ExploreRepository {
    val isRemoteData: Boolean

    suspend fun getCategories(scope: CategoryScope): Result<List<ExploreCategory>>
    /**
     * Delegates to the scoped overload with CategoryScope.BUSINESS, so implementers need only
     * write that one.
     */
    suspend fun getCategories(): Result<List<ExploreCategory>> = getCategories(CategoryScope.BUSINESS)

    suspend fun getCategoryFilters(categoryId: String): Result<List<CategoryFilter>>

    suspend fun getBanners(): Result<List<ExploreBanner>>

    /**
     * Calling getPosts() with no arguments queries the BUSINESS scope with categoryIds left null.
     */
    suspend fun getPosts(
        scope: CategoryScope = CategoryScope.BUSINESS,
        categoryIds: List<String>? = null,
    ): Result<List<ExplorePost>>

    suspend fun getExploreFeed(): Result<List<ExplorePost>>

    /**
     * A null payload in a successful Result lets an implementation report that no post matched,
     * apart from a failure.
     */
    suspend fun getPostById(postId: String): Result<ExplorePost?>

    /** Increments the post's view count. */
    suspend fun incrementView(postId: String): Result<Unit>

    /**
     * Submissions. Each carries a client reference.
     */
    suspend fun submitPageSubmission(submission: PageSubmission, clientRef: String): SubmissionOutcome
    suspend fun submitAdSubmission(submission: AdSubmission, clientRef: String): SubmissionOutcome
    /**
     * As with pages and ads, the clientRef travels with each report submission.
     */
    suspend fun submitReportSubmission(submission: ReportSubmission, clientRef: String): SubmissionOutcome
}
