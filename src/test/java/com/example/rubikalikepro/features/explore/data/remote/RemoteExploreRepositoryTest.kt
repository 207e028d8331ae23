/*
 * Runs the repository that ExploreModule.provideExploreRepository returns from
 * ExploreRepositoryImpl and RemoteExploreRepository, with SupabaseStandIn started before each
 * test. Reads are checked for exact ids, order and fields: the feed, the posts of a scope, one
 * post, category lists, banners and filters. Further tests check that a view increment shows on
 * the next read and that submissions yield Success, Failure with a message, or RateLimited. Once
 * the server is stopped, reads fail and a submission yields the network Failure.
 */
package com.example.rubikalikepro.features.explore.data.remote

import com.example.rubikalikepro.features.explore.data.repository.ExploreRepositoryImpl
import com.example.rubikalikepro.features.explore.di.ExploreModule
import com.example.rubikalikepro.features.explore.domain.model.AdSubmission
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreAdType
import com.example.rubikalikepro.features.explore.domain.model.FilterType
import com.example.rubikalikepro.features.explore.domain.model.PageSubmission
import com.example.rubikalikepro.features.explore.domain.model.PostType
import com.example.rubikalikepro.features.explore.domain.model.ReportSubmission
import com.example.rubikalikepro.features.explore.domain.model.ReportType
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

/** The showcase calls of the repository that ExploreModule picks, against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteExploreRepositoryTest {

    private val repository = ExploreModule.provideExploreRepository(ExploreRepositoryImpl(), RemoteExploreRepository())

    @Before
    fun startServer() = SupabaseStandIn.start()

    @Test
    fun feedHoldsActiveItemsWithCategoryAndSponsorship() = runBlocking {
        // getOrThrow rethrows a failed Result's exception, so a server error fails the test with
        // its cause.
        val feed = repository.getExploreFeed().getOrThrow()
        // biz_7 is missing from the feed, and the postById test below returns null for it as
        // inactive.
        assertEquals(
            listOf("biz_1", "p_1", "biz_2", "p_2", "biz_3", "p_3", "biz_4", "p_ad_1", "biz_5", "biz_6"),
            feed.map { it.id },
        )
        val byId = feed.associateBy { it.id }
        assertEquals("سنگین", byId.getValue("biz_1").category)
        assertTrue(byId.getValue("biz_1").isSponsored)
        assertFalse(byId.getValue("biz_2").isSponsored) // its sponsorship has run out
        // attrs hold strings, so price is compared as a string of digits.
        assertEquals("4200000000", byId.getValue("biz_1").attrs["price"])
        assertEquals(PostType.VIDEO, byId.getValue("biz_4").type)
        assertEquals(ExploreAdType.NATIVE, byId.getValue("p_ad_1").adType)
    }

    @Test
    fun postsOfAScopeAndCategories() = runBlocking {
        // The auto subtree ids act as the category filter. Only biz_1 and biz_2 fall within them;
        // biz_3 is a business post outside these four ids.
        val auto = listOf("cat_auto", "cat_auto_sale", "cat_auto_sale_heavy", "cat_auto_sale_light")
        assertEquals(listOf("biz_1", "biz_2"), repository.getPosts(CategoryScope.BUSINESS, auto).getOrThrow().map { it.id })
        // A null category list leaves the scope unfiltered, so every personal post comes back, in
        // this order.
        assertEquals(
            listOf("p_1", "p_2", "p_3", "p_ad_1"),
            repository.getPosts(CategoryScope.PERSONAL, null).getOrThrow().map { it.id },
        )
    }

    @Test
    fun postById() = runBlocking {
        assertEquals("گوشی سامسونگ A54 نو با گارانتی", repository.getPostById("biz_4").getOrThrow()?.caption)
        assertNull(repository.getPostById("biz_7").getOrThrow()) // inactive
    }

    @Test
    fun categoryTreeOfAScope() = runBlocking {
        // The scope's categories arrive as one flat list, with nesting carried by parentId.
        val personal = repository.getCategories(CategoryScope.PERSONAL).getOrThrow()
        assertEquals(
            listOf("cat_p_cooking", "cat_p_cooking_iran", "cat_p_cooking_kebab", "cat_p_football", "cat_p_sport", "cat_p_music"),
            personal.map { it.id },
        )
        assertEquals("cat_p_cooking_iran", personal.first { it.id == "cat_p_cooking_kebab" }.parentId)
        // Called with no scope, the list still leaves out cat_old.
        assertFalse(repository.getCategories().getOrThrow().any { it.id == "cat_old" })
    }

    @Test
    fun bannersSiteWideAndPerCategory() = runBlocking {
        val banners = repository.getBanners().getOrThrow()
        // Site-wide banners have a null categoryId and per-category banners name theirs; both
        // kinds come in one list.
        assertEquals(listOf("b_pro", "b_autumn", "b_heavy", "b_mobile"), banners.map { it.id })
        assertEquals("cat_auto_sale_heavy", banners[2].categoryId)
        assertNull(banners[0].categoryId)
        // endColor is an ARGB Int. toInt keeps the bit pattern of the Long literal, which makes
        // the value negative because alpha is FF.
        assertEquals(0xFF42A5F5.toInt(), banners[0].endColor)
    }

    @Test
    fun filtersOfACategory() = runBlocking {
        val filters = repository.getCategoryFilters("cat_auto").getOrThrow()
        assertEquals(listOf("brand", "model", "price", "payment"), filters.map { it.key })
        assertEquals(listOf(FilterType.SELECT, FilterType.TEXT, FilterType.RANGE, FilterType.SELECT), filters.map { it.type })
        assertEquals(listOf("peugeot", "benz", "toyota"), filters[0].options.map { it.value })
    }

    @Test
    fun viewCountRisesOnTheServer() = runBlocking {
        // Reading before and after keeps the check valid whatever count an earlier test left on
        // the server.
        val before = repository.getPostById("p_3").getOrThrow()!!.viewCount
        assertTrue(repository.incrementView("p_3").isSuccess)
        assertEquals(before + 1, repository.getPostById("p_3").getOrThrow()!!.viewCount)
    }

    @Test
    fun adSubmissionIsStored() = runBlocking {
        val ad = AdSubmission(CategoryScope.BUSINESS, "فروش پژو", "تمیز و بی‌ضربه", "cat_auto", "", "09120000000")
        // A random client reference keeps this submission separate from those of other tests.
        assertEquals(SubmissionOutcome.Success, repository.submitAdSubmission(ad, UUID.randomUUID().toString()))
    }

    @Test
    fun pageSubmissionWithABlankNameIsInvalid() = runBlocking {
        // A name of two spaces counts as blank, so the outcome is the validation Failure, not
        // Success.
        val page = PageSubmission(CategoryScope.PERSONAL, "  ", "صفحهٔ آشپزی", "", "09120000000")
        val outcome = repository.submitPageSubmission(page, UUID.randomUUID().toString())
        assertEquals(SubmissionOutcome.Failure("اطلاعات ارسالی معتبر نیست؛ لطفاً مقادیر فرم را بررسی کنید"), outcome)
    }

    @Test
    fun reportSubmissionsAreLimitedPerDevice() = runBlocking {
        val report = ReportSubmission(ReportType.TECHNICAL, "خطای پخش", "ویدیو پخش نمی‌شود", "")
        val clientRef = UUID.randomUUID().toString()
        // Three reports under one client reference succeed and the fourth is RateLimited, so the
        // limit is counted per client reference.
        repeat(3) { assertEquals(SubmissionOutcome.Success, repository.submitReportSubmission(report, clientRef)) }
        assertTrue(repository.submitReportSubmission(report, clientRef) is SubmissionOutcome.RateLimited)
    }

    @Test
    fun serverDownFailsReadsAndSubmissions() = runBlocking {
        SupabaseStandIn.stop()
        // finally restarts the server even when an assertion fails, so later tests still have it.
        try {
            assertTrue(repository.getExploreFeed().isFailure)
            val report = ReportSubmission(ReportType.SUGGESTION, "پیشنهاد", "حالت شب", "")
            val outcome = repository.submitReportSubmission(report, UUID.randomUUID().toString())
            assertEquals(SubmissionOutcome.Failure("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید"), outcome)
        } finally {
            SupabaseStandIn.start()
        }
    }
}
