package com.example.rubikalikepro.features.explore.data.remote

import android.util.Log
import com.example.rubikalikepro.features.explore.data.remote.dto.AdSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.IncrementViewRpcDto
import com.example.rubikalikepro.features.explore.data.remote.dto.PageSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ReportSubmissionDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseItemDto
import com.example.rubikalikepro.features.explore.data.remote.mapper.ShowcaseDateParser
import com.example.rubikalikepro.features.explore.data.remote.mapper.toDomain
import com.example.rubikalikepro.features.explore.domain.model.AdSubmission
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.PageSubmission
import com.example.rubikalikepro.features.explore.domain.model.ReportSubmission
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Remote [ExploreRepository] backed by the Supabase Showcase API. Reads are
 * wrapped in [safeCall]; submissions resolve to a [SubmissionOutcome].
 */
@Singleton
class RemoteExploreRepository @Inject constructor() : ExploreRepository {

    override val isRemoteData: Boolean = true

    /** Created on first use. */
    private val api: SupabaseShowcaseApi by lazy {
        // `by lazy` is synchronized by default, so only one client is built even when several
        // coroutines touch `api` at once.
        ShowcaseSupabaseClient.createFromBuildConfig()
    }

    /**
     * Two requests run in sequence. If either throws, the whole feed becomes Result.failure, even
     * when the other succeeded.
     */
    override suspend fun getExploreFeed(): Result<List<ExplorePost>> = safeCall {
        // Titles come from all active categories so every item can resolve its category name.
        val categoryTitles = fetchActiveCategories()
            .associate { it.id to it.title }
        val items = api.getItems(
            order = "sort_order.asc",
            extraFilters = IS_ACTIVE_FILTER,
        )
        // Items whose category is not among the active ones get a null category title.
        items.map { dto -> dto.toDomain(categoryTitles[dto.categoryId], dto.isActiveSponsored()) }
    }

    override suspend fun getPostById(postId: String): Result<ExplorePost?> = safeCall {
        // No matching row, or an inactive one, yields Result.success(null), not a failure. Callers
        // must handle a null post separately from an error.
        val item = api.getItems(
            extraFilters = mapOf(
                "id" to "eq.$postId",
                "is_active" to "eq.true",
            ),
        ).firstOrNull() ?: return@safeCall null
        // When the item's category is inactive or missing, the title lookup gives null and the
        // post is mapped without a category name.
        val title = fetchActiveCategories()
            .associate { it.id to it.title }[item.categoryId]
        item.toDomain(title, item.isActiveSponsored())
    }

    override suspend fun getBanners(): Result<List<ExploreBanner>> = safeCall {
        api.getBanner(
            order = "sort_order.asc",
            extraFilters = IS_ACTIVE_FILTER,
        ).map { it.toDomain() }
    }

    override suspend fun getCategories(): Result<List<ExploreCategory>> =
        getCategories(CategoryScope.BUSINESS)

    override suspend fun getCategories(scope: CategoryScope): Result<List<ExploreCategory>> =
        safeCall {
            fetchActiveCategories(scope)
        }

    override suspend fun getPosts(
        scope: CategoryScope,
        categoryIds: List<String>?,
    ): Result<List<ExplorePost>> = safeCall {
        // Title map for the categories of this scope.
        val categoryTitles = fetchActiveCategories(scope)
            .associate { it.id to it.title }

        val filters = buildMap {
            putAll(IS_ACTIVE_FILTER)
            // The scope filter is always applied. Only the category filter below is optional.
            put("scope", "eq.${scope.wire}")
            if (!categoryIds.isNullOrEmpty()) {
                // Ids are sent as a single PostgREST `in.(a,b,c)` list. A null or empty list adds
                // no category filter, so every active item in the scope is returned.
                put("category_id", "in.(${categoryIds.joinToString(",")})")
            }
        }

        api.getItems(order = "sort_order.asc", extraFilters = filters)
            .map { dto -> dto.toDomain(categoryTitles[dto.categoryId], dto.isActiveSponsored()) }
    }

    /**
     * Bumps the view counter through the RPC. A non-2xx response does not throw,
     * so it is only logged; a lost view tally must never break browsing.
     */
    override suspend fun incrementView(postId: String): Result<Unit> = safeCall {
        // Only a non-2xx reply is swallowed here. A transport exception still reaches safeCall and
        // is returned as Result.failure.
        val response = api.incrementShowcaseView(IncrementViewRpcDto(post_id = postId))
        if (!response.isSuccessful) {
            Log.w(TAG, "increment_showcase_view failed for '$postId': HTTP ${response.code()}")
        }
    }

    override suspend fun getCategoryFilters(categoryId: String): Result<List<CategoryFilter>> =
        // Filters without a key or label are dropped.
        safeCall {
            api.getShowcaseFilters(
                order = "sort_order.asc",
                extraFilters = mapOf(
                    "category_id" to "eq.$categoryId",
                    "is_active" to "eq.true",
                ),
            )
                .map { it.toDomain() }
                .filter { it.key.isNotBlank() && it.label.isNotBlank() }
                .sortedBy { it.sortOrder }
        }

    override suspend fun submitAdSubmission(
        submission: AdSubmission,
        clientRef: String,
    ): SubmissionOutcome = mapSubmissionResponse(
        // Failures before an HTTP response exists resolve to a friendly outcome
        // so the form never crashes; CancellationException is rethrown so structured
        // concurrency is respected.
        response = try {
            api.submitAd(
                dto = AdSubmissionDto(
                    scope = submission.scope.wire,
                    title = submission.title.trim(),
                    description = submission.description.trim(),
                    category_id = submission.categoryId.trim().ifBlank { null },
                    price_text = submission.price.trim().ifBlank { null },
                    contact_phone = submission.contact.trim(),
                    client_ref = clientRef,
                ),
            )
        } catch (e: CancellationException) {
            // This catch must stay above the `Exception` catch because CancellationException is an
            // Exception subclass. Reordering would turn a cancelled coroutine into a
            // network-failure outcome.
            throw e
        } catch (e: Exception) {
            null
        },
        actionLabel = "ثبت آگهی",
    )

    override suspend fun submitPageSubmission(
        submission: PageSubmission,
        clientRef: String,
    ): SubmissionOutcome = mapSubmissionResponse(
        response = try {
            api.submitPage(
                dto = PageSubmissionDto(
                    scope = submission.scope.wire,
                    page_name = submission.pageName.trim(),
                    description = submission.description.trim(),
                    category_id = submission.categoryId.trim().ifBlank { null },
                    contact_phone = submission.contact.trim(),
                    client_ref = clientRef,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        },
        actionLabel = "ثبت پیج",
    )

    override suspend fun submitReportSubmission(
        submission: ReportSubmission,
        clientRef: String,
    ): SubmissionOutcome = mapSubmissionResponse(
        response = try {
            api.submitReport(
                dto = ReportSubmissionDto(
                    type = submission.type.wire,
                    subject = submission.subject.trim(),
                    description = submission.description.trim(),
                    user_contact = submission.contact.trim().ifBlank { null },
                    client_ref = clientRef,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        },
        actionLabel = "ثبت گزارش",
    )

    // ── internals ───────────────────────────────────────────────────────

    private suspend fun fetchActiveCategories(
        scope: CategoryScope? = null,
    ): List<ExploreCategory> =
        api.getCategories(
            order = "sort_order.asc",
            extraFilters = buildMap {
                putAll(IS_ACTIVE_FILTER)
                // A null scope adds no scope filter, so active categories of every scope are
                // returned.
                scope?.let { put("scope", "eq.${it.wire}") }
            },
        )
            .map { it.toDomain() }
            .sortedBy { it.sortOrder }

    /**
     * Sponsorship counts only while the flag is set and the expiry, when present,
     * is still in the future. A missing or unparseable expiry reads as no expiry.
     */
    private fun ShowcaseItemDto.isActiveSponsored(): Boolean {
        // A null flag counts the same as false, so only an explicit true can make an item
        // sponsored.
        if (sponsored != true) return false
        val expiry = ShowcaseDateParser.parse(sponsoredUntil)
        // An expiry equal to the current millisecond already counts as expired; the comparison is
        // strict.
        return expiry == null || expiry.time > System.currentTimeMillis()
    }

    // ── Submission outcome mapping ─────────────────────────────────────
    //
    // 403/429 are treated as rate limiting, 400/422 as invalid form input the
    // user can fix; any other non-2xx status is a generic failure.

    private fun mapSubmissionResponse(
        response: Response<Unit>?,
        actionLabel: String,
    ): SubmissionOutcome {
        // Null == the call threw before an HTTP response existed (network error).
        if (response == null) {
            return SubmissionOutcome.Failure("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید")
        }
        return when {
            response.isSuccessful ->
                SubmissionOutcome.Success
            // Rate limited.
            response.code() == 429 || response.code() == 403 ->
                SubmissionOutcome.RateLimited(
                    "تعداد فرم\u200cهای ارسالی از این دستگاه در حال حاضر محدود شده است؛ کمی بعد دوباره تلاش کنید",
                )
            // Invalid input → keep the user on the form with a fixable message.
            response.code() == 400 || response.code() == 422 ->
                SubmissionOutcome.Failure("اطلاعات ارسالی معتبر نیست؛ لطفاً مقادیر فرم را بررسی کنید")
            else ->
                SubmissionOutcome.Failure("$actionLabel ناموفق بود (کد ${response.code()})؛ دوباره تلاش کنید")
        }
    }

    /**
     * CancellationException is RETHROWN so structured concurrency is respected;
     * every other exception becomes Result.failure.
     */
    private suspend fun <T> safeCall(block: suspend () -> T): Result<T> = try {
        // block() runs inside the try, so anything it throws is caught here, including exceptions
        // from lazily creating the client.
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private companion object {
        /** Every read in this path filters on the server `is_active` flag. */
        val IS_ACTIVE_FILTER = mapOf("is_active" to "eq.true")

        const val TAG = "ShowcaseRemote"
    }
}
