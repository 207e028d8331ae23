/*
 * Serves the explore feature's categories, posts, banners and category filters from constant
 * tables, waiting on a coroutine delay before each answer to mimic network latency. Posts are not
 * stored. Every read rebuilds them through buildPersonalItems and buildBusinessItems, which derive
 * ids, counts and authors from a running index and pass each item through post, so an id maps to
 * the same content but gets a fresh timestamp on each call. Read methods wrap their data in
 * Result, turn other throwables into failures and rethrow cancellation. Submissions wait and then
 * report success, and the only field, isRemoteData, is not assigned by any code here.
 */
package com.example.rubikalikepro.features.explore.data.repository

import com.example.rubikalikepro.features.explore.domain.model.AdSubmission
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreAdType
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.FilterOption
import com.example.rubikalikepro.features.explore.domain.model.FilterType
import com.example.rubikalikepro.features.explore.domain.model.PageSubmission
import com.example.rubikalikepro.features.explore.domain.model.PostType
import com.example.rubikalikepro.features.explore.domain.model.ReportSubmission
import com.example.rubikalikepro.features.explore.domain.model.SubmissionOutcome
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// =========================================================================
// Explore — Mock repository
//
// This is a **static, in-memory** implementation with simulated latency.
// =========================================================================
@Singleton
class ExploreRepositoryImpl @Inject constructor() : ExploreRepository {

    /**
     * Stays false, because the setter is private and no code in this class assigns it, so readers
     * of the interface property always see false from this implementation.
     */
    override var isRemoteData = false
        private set

    /**
     * Constant tables used by every build, and the generators depend on their shapes: eight
     * captions per personal category, four titles per business root and names that match across
     * tables.
     */
    private companion object {
        /**
         * Latency in milliseconds. Category, single-post, banner and filter reads wait DELAY / 2 =
         * 250 ms, while post lists, the feed and the three submit methods wait the full 500 ms.
         */
        const val DELAY = 500L

        /**
         * Eight clips. A video post picks VIDEOS[g % VIDEOS.size], and because each personal
         * category has exactly eight slots, g % 8 equals the slot j, so slot 3 of every category
         * plays the fourth clip.
         */
        val VIDEOS = listOf(
            "https://assets.mixkit.co/videos/preview/mixkit-tree-with-yellow-flowers-1173-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-white-sand-beach-and-palm-trees-1564-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-forest-stream-in-the-sunlight-529-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-waves-coming-to-the-beach-1066-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-aerial-view-of-a-city-at-night-4154-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-going-down-a-curved-highway-through-a-mountain-4153-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-waves-in-the-water-1164-large.mp4",
            "https://assets.mixkit.co/videos/preview/mixkit-a-man-running-in-the-park-4692-large.mp4"
        )

        /**
         * Order matters: position i becomes category id cat_{i+1} both in getCategories and in
         * buildPersonalItems, and each name must also be a key of PERSONAL_CAPS.
         */
        val PERSONAL_CATS = listOf("مذهبی", "آشپزی", "ورزشی", "موسیقی", "فروشگاه", "ایران اگر صدا زد")

        /**
         * Read with getValue, so a category missing here throws NoSuchElementException inside
         * buildPersonalItems, which the calling method returns as Result.failure. Each list needs
         * at least eight captions because caps[j] is read for j from 0 to 7.
         */
        val PERSONAL_CAPS = mapOf(
            "مذهبی" to listOf(
                "مداحی جدید و سوزناک برای شب‌های قدر 🕯️",
                "سخنرانی انگیزشی | امید، آخرین سنگر ماست 🌱",
                "قرائت زیبای سورهٔ رحمان 📖",
                "مراسم عزاداری در حرم مطهر 🖤",
                "دعای کمیل با صدای دلنشین 🤲",
                "مناجات شبانه در مسجد جامع 🌙",
                "روایتی از زندگی ائمه اطهار ✨",
                "نیایش صبحگاهی برای آرامش دل 🌅"
            ),
            "آشپزی" to listOf(
                "قورمه‌سبزی جاافتاده به سبک مادربزرگ 🍲",
                "دسر شکلاتی ۱۰ دقیقه‌ای 🍫",
                "کباب کوبیدهٔ مجلسی 🍢",
                "طرز تهیه زرشک‌پلو با مرغ 🍗",
                "شیرینی خانگی بدون فر 🍪",
                "سوپ جو مقوی برای روزهای سرد 🥣",
                "نکتهٔ طلایی پخت برنج ایرانی 🍚",
                "سالاد سزار رستورانی در خانه 🥗"
            ),
            "ورزشی" to listOf(
                "لحظهٔ قهرمانی | اشک شوق روی سکو 🏆",
                "خلاصهٔ بازی دیشب ⚽",
                "بهترین گل‌های هفته 🔥",
                "تمرینات خانگی برای تناسب اندام 💪",
                "پیروزی پرگل تیم ملی 🇮",
                "رکوردشکنی در دو ماراتن 🏃",
                "آموزش تکنیک‌های فوتبال ⚽",
                "هیجان مسابقات والیبال 🏐"
            ),
            "موسیقی" to listOf(
                "اجرای زنده در تالار وحدت 🎻",
                "کاور پیانوی یک قطعهٔ خاطره‌انگیز 🎹",
                "موزیک‌ویدیوی جدید منتشر شد 🎬",
                "کنسرت بزرگ پاییزی 🎤",
                "نوازندگی سنتور در شب یلدا 🎼",
                "قطعهٔ بی‌کلام برای مطالعه 🎧",
                "اجرای گروهی موسیقی محلی 🪕",
                "آلبوم جدید هنرمند محبوب 💿"
            ),
            "فروشگاه" to listOf(
                "کالکشن پاییزه رسید 🍂",
                "تخفیف ویژهٔ آخر هفته 🎁",
                "ست کامل با قیمت باورنکردنی 🧥",
                "ارسال رایگان سراسر کشور 🚚",
                "جدیدترین مدل‌های ساعت مچی ⌚",
                "حراج بزرگ لوازم خانگی 🛋️",
                "کفش‌های اسپرت اورجینال 👟",
                "اکسسوری‌های دست‌ساز ✨"
            ),
            "ایران اگر صدا زد" to listOf(
                "شکوفه‌های بهار در باغ‌های ایرانی 🌸",
                "غروب دل‌انگیز از ماسوله 🌇",
                "جنگل‌های هیرکانی، میراث سبز 🌲",
                "کوچه‌های یزد، دل هر ایرانی 🧡",
                "سواحل خلیج فارس 🌊",
                "معماری خیره‌کنندهٔ اصفهان 🕌",
                "کویر لوت در یک قاب 🏜️",
                "طبیعت بکر شمال 🌿"
            )
        )

        /**
         * Twelve (display name, seed) pairs. Organic personal posts take AUTHORS[g % 12], so post
         * p13 reuses the second pair, and the seed feeds the author id and avatar built in post.
         */
        val AUTHORS = listOf(
            "ایران‌نما" to "irannama", "مریم" to "maryam", "نگار" to "negar",
            "موزیک‌لایو" to "musiclive", "هیئت انصار" to "heyat", "خبر ورزشی" to "varzesh",
            "عکاس طبیعت" to "nature", "سارا" to "sara", "پیانو کلاسیک" to "piano",
            "فوتبال‌باز" to "footballbaz", "پوشاک آرا" to "ara",
            "ایران‌گرد" to "irangard"
        )

        // درخت دسته‌های تجاری: (id, title, parentId)
        val BUSINESS_TREE = listOf(
            Triple("cat_auto", "خودرو", null),
            Triple("cat_auto_sale", "فروش", "cat_auto"),
            Triple("cat_auto_sale_heavy", "سنگین", "cat_auto_sale"),
            Triple("cat_auto_sale_light", "سبک", "cat_auto_sale"),
            Triple("cat_auto_rent", "اجاره", "cat_auto"),
            Triple("cat_auto_classic", "کلاسیک", "cat_auto"),
            Triple("cat_auto_parts", "قطعات", "cat_auto"),
            Triple("cat_auto_fix", "تعمیر", "cat_auto"),
            Triple("cat_auto_fix_heavy", "سنگین", "cat_auto_fix"),
            Triple("cat_auto_fix_light", "سبک", "cat_auto_fix"),
            Triple("cat_digital", "کالای دیجیتال", null),
            Triple("cat_dig_mobile", "موبایل", "cat_digital"),
            Triple("cat_dig_laptop", "لپ‌تاپ و کامپیوتر", "cat_digital"),
            Triple("cat_dig_tablet", "تبلت", "cat_digital"),
            Triple("cat_dig_gear", "لوازم جانبی", "cat_digital"),
            Triple("cat_dig_console", "کنسول و بازی", "cat_digital"),
            Triple("cat_estate", "املاک و مسکن", null),
            Triple("cat_est_buy_apt", "خرید آپارتمان", "cat_estate"),
            Triple("cat_est_buy_house", "خرید خانه و ویلا", "cat_estate"),
            Triple("cat_est_rent", "اجاره", "cat_estate"),
            Triple("cat_est_land", "زمین و کلنگی", "cat_estate"),
            Triple("cat_fashion", "مد و پوشاک", null),
            Triple("cat_fash_men", "مردانه", "cat_fashion"),
            Triple("cat_fash_women", "زنانه", "cat_fashion"),
            Triple("cat_fash_kids", "بچگانه", "cat_fashion"),
            Triple("cat_fash_acc", "اکسسوری", "cat_fashion"),
            Triple("cat_home", "لوازم خانگی", null),
            Triple("cat_home_kitchen", "آشپزخانه", "cat_home"),
            Triple("cat_home_av", "صوتی و تصویری", "cat_home"),
            Triple("cat_home_furniture", "مبلمان و دکور", "cat_home"),
            Triple("cat_services", "خدمات", null),
            Triple("cat_srv_repair", "تعمیرات فنی", "cat_services"),
            Triple("cat_srv_edu", "آموزش", "cat_services"),
            Triple("cat_srv_transport", "حمل‌ونقل", "cat_services"),
            Triple("cat_srv_beauty", "زیبایی و آرایش", "cat_services")
        )

        // عنوان‌های آگهی برای هر دسته‌ی ریشه
        val BUSINESS_TITLES = mapOf(
            "cat_auto" to listOf("پژو ۲۰۷ مدل ۱۳۹۹ — تمیز و بی‌ضربه", "پراید ۱۳۱ مدل ۱۳۹۸ سالم", "سمند LX پلاک تهران", "تیبا هاچبک مدل ۱۴۰۰"),
            "cat_digital" to listOf("گوشی سامسونگ A54 نو با گارانتی", "آیفون ۱۳ پرو‌مکس ۱۲۸ گیگ", "لپ‌تاپ ایسوس گیمینگ نیم‌کارکرده", "هدفون بی‌سیم اورجینال"),
            "cat_estate" to listOf("آپارتمان ۸۵ متری سعادت‌آباد", "خانهٔ ویلایی ۲۰۰ متری لواسان", "اجارهٔ سوئیت مبلهٔ تجریش", "زمین ۵۰۰ متری کلنگی"),
            "cat_fashion" to listOf("کت مردانهٔ رسمی اورجینال", "مانتو بهاره طرح جدید", "کفش اسپرت اصل", "ساعت مچی کلاسیک"),
            "cat_home" to listOf("یخچال ساید بای ساید ال‌جی", "تلویزیون ۵۵ اینچ ۴K", "مبل راحتی ۷ نفره", "چرخ خیاطی صنعتی"),
            "cat_services" to listOf("تعمیرکار حرفه‌ای موبایل در محل", "کلاس آنلاین زبان انگلیسی", "خدمات باربری با کارگر", "آرایشگاه بانوان در محل")
        )

        // فروشندگان کسب‌وکار
        val BIZ_AUTHORS = listOf(
            "گالری خودرو پارس" to "bizpars",
            "دیجی‌سنتر" to "bizdigicenter",
            "املاک آرمان" to "bizamlak",
            "پوشاک آرا" to "bizara",
            "خانه و آشپزخانه" to "bizhome",
            "خدمات روز" to "bizsrv"
        )

        /**
         * Captions for native ads, picked by (g / 8) % 3, which is the personal category index
         * modulo 3.
         */
        val AD_CAPS = listOf(
            "با اپلیکیشن مالی هوشمند، پس‌انداز رو دو برابر کن 💰",
            "تخفیف ویژهٔ آخر هفته روی تمام لوازم خانگی 🎁",
            "بیمهٔ تکمیلی با پوشش کامل، فقط با چند کلیک 🛡️"
        )
        /**
         * Picked with the same index as AD_CAPS, so an ad's caption and sponsor always come as a
         * fixed pair.
         */
        val SPONSORS = listOf("فین‌تک آسمان", "فروشگاه بزرگ", "بیمهٔ مهر")
    }

    // -----------------------------------------------------------------
    // Data generation (mock)
    // -----------------------------------------------------------------

    override suspend fun getCategories(scope: CategoryScope): Result<List<ExploreCategory>> = try {
        delay(DELAY / 2)
        // Personal categories are flat: parentId is null and i + 1 appears both in the id and as
        // the numeric argument, so the third name becomes cat_3 with 3. Any scope other than
        // PERSONAL falls to the else branch and gets all 35 business tree nodes, each keeping the
        // parentId from its Triple.
        val list = if (scope == CategoryScope.PERSONAL) {
            PERSONAL_CATS.mapIndexed { i, name -> ExploreCategory("cat_${i + 1}", name, null, CategoryScope.PERSONAL, i + 1, true) }
        } else {
            // درخت کسب‌وکار با parentId
            BUSINESS_TREE.mapIndexed { i, (id, title, parent) ->
                ExploreCategory(id, title, parent, CategoryScope.BUSINESS, i + 1, true)
            }
        }
        Result.success(list)
    } catch (e: CancellationException) {
        // CancellationException is a Throwable, so without this branch the catch below would turn
        // cancellation raised in delay into a Result.failure and the caller's coroutine would not
        // see it; every Result-returning read here repeats this pattern.
        throw e
    } catch (t: Throwable) { Result.failure(t) }

    override suspend fun getPosts(scope: CategoryScope, categoryIds: List<String>?): Result<List<ExplorePost>> =
        try {
            delay(DELAY)

            // Builds the whole list for the scope on each call: 48 personal posts (6 categories ×
            // 8) or 140 business posts (35 tree nodes × 4).
            val items = if (scope == CategoryScope.PERSONAL) buildPersonalItems() else buildBusinessItems()
            // A null list means no filtering, while an empty list matches nothing and yields an
            // empty success. Matching uses exact ids, so cat_3 in personal scope returns p16 to
            // p23, and cat_auto returns only the four posts made for that root node, not those of
            // cat_auto_sale or other descendants.
            val filtered = if (categoryIds != null) items.filter { it.categoryId in categoryIds } else items
            Result.success(filtered)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) { Result.failure(t) }

    // Flat feed across both scopes.
    override suspend fun getExploreFeed(): Result<List<ExplorePost>> = try {
        delay(DELAY)
        // Personal posts p0 to p47 come first, then business posts biz_0 to biz_139, 188 in total.
        // The p and biz_ prefixes keep ids distinct across the two scopes.
        Result.success(buildPersonalItems() + buildBusinessItems())
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) { Result.failure(t) }

    override suspend fun getPostById(postId: String): Result<ExplorePost?> = try {
        delay(DELAY / 2)
        // Both lists are rebuilt to find one post, so the match carries freshly computed
        // timestamps. An unknown id gives Result.success(null) rather than a failure.
        val item = (buildPersonalItems() + buildBusinessItems()).firstOrNull { it.id == postId }

        Result.success(item)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) { Result.failure(t) }

    override suspend fun getBanners(): Result<List<ExploreBanner>> = try {
        delay(DELAY / 2)

        // Colors are ARGB written as Long literals and narrowed with toInt(). The 0xFF alpha makes
        // the Int negative but keeps the bits. The two categoryId values name leaf ids from
        // BUSINESS_TREE.
        Result.success(
            listOf(
                ExploreBanner("b1", "از امروز برای فردا", "اشتراک ویژهٔ روبیکا پرو با آموزش رایگان", "رایگان شروع کن", "https://example.com/promo/pro", 0xFF1565C0.toInt(), 0xFF42A5F5.toInt()),
                ExploreBanner("b2", "۵۰ میلیون درآمد ماهیانه", "با گوشی‌ت درآمد بساز، بدون سرمایه", "شروع کن!", "https://example.com/promo/income", 0xFFF9A825.toInt(), 0xFFFFD54F.toInt()),
                ExploreBanner("b3", "جشنوارهٔ بزرگ پاییزه", "تا ۷۰٪ تخفیف روی هزاران کالا", "مشاهدهٔ تخفیف‌ها", "https://example.com/promo/autumn", 0xFF6A1B9A.toInt(), 0xFFAB47BC.toInt()),
                ExploreBanner("b4", "بیمهٔ تکمیلی هوشمند", "پوشش کامل، ثبت‌نام کاملاً آنلاین", "همین الان", "https://example.com/promo/insurance", 0xFF00695C.toInt(), 0xFF26A69A.toInt()),
                // بنر هدفمند برای زیردستهٔ خودروهای سنگین
                ExploreBanner("b_auto_1", "حراج ویژهٔ خودروهای سنگین", "کامیون و اتوبوس کارکرده با قیمت عالی", "مشاهدهٔ آگهی‌ها", "https://example.com/promo/heavy", 0xFFB71C1C.toInt(), 0xFFE57373.toInt(), categoryId = "cat_auto_sale_heavy"),
                // بنر هدفمند برای زیردستهٔ موبایل
                ExploreBanner("b_dig_1", "موبایل‌های نو با گارانتی", "اقساطی و نقدی — ارسال سراسر کشور", "همین حالا ببین", "https://example.com/promo/mobile", 0xFF006064.toInt(), 0xFF4DD0E1.toInt(), categoryId = "cat_dig_mobile")
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) { Result.failure(t) }

    // Mock no-op: no actual persisted view records.
    override suspend fun incrementView(postId: String): Result<Unit> {
        // Returns at once with no delay and no try block, so it has no suspension point. View
        // counts in later reads stay the values computed from g.
        return Result.success(Unit)
    }

    // فیلترهای پویای هر دسته.
    override suspend fun getCategoryFilters(categoryId: String): Result<List<CategoryFilter>> = try {
        delay(DELAY / 2)
        // Only the three root ids below have filters. Any other id, including leaves such as
        // cat_auto_sale_heavy and the roots cat_home, cat_fashion and cat_services, gets an empty
        // list. The key strings brand, model, price, payment, deal_type, area and condition are
        // the keys that businessAttrs puts into posts of the same root. The trailing Int numbers
        // the filters 1, 2, 3 within each list.
        val filters = when (categoryId) {
            "cat_auto" -> listOf(
                CategoryFilter("f_auto_brand", categoryId, "brand", "برند", FilterType.SELECT,
                    listOf(FilterOption("peugeot", "پژو"), FilterOption("irankhodro", "ایران‌خودرو"), FilterOption("benz", "بنز"), FilterOption("toyota", "تویوتا")), 1),
                CategoryFilter("f_auto_model", categoryId, "model", "مدل", FilterType.TEXT, emptyList(), 2),
                CategoryFilter("f_auto_price", categoryId, "price", "بازهٔ قیمت (تومان)", FilterType.RANGE, emptyList(), 3),
                CategoryFilter("f_auto_payment", categoryId, "payment", "نوع فروش", FilterType.SELECT,
                    listOf(FilterOption("cash", "نقدی"), FilterOption("installments", "نقدی/قسطی")), 4)
            )
            "cat_estate" -> listOf(
                CategoryFilter("f_est_deal", categoryId, "deal_type", "معامله", FilterType.SELECT,
                    listOf(FilterOption("buy", "خرید"), FilterOption("rent", "اجاره")), 1),
                CategoryFilter("f_est_area", categoryId, "area", "متراژ (متر)", FilterType.RANGE, emptyList(), 2),
                CategoryFilter("f_est_price", categoryId, "price", "بازهٔ قیمت/اجاره (تومان)", FilterType.RANGE, emptyList(), 3)
            )
            "cat_digital" -> listOf(
                CategoryFilter("f_dig_brand", categoryId, "brand", "برند", FilterType.SELECT,
                    listOf(FilterOption("samsung", "سامسونگ"), FilterOption("apple", "اپل"), FilterOption("asus", "ایسوس"), FilterOption("xiaomi", "شیائومی"), FilterOption("lg", "ال‌جی")), 1),
                CategoryFilter("f_dig_condition", categoryId, "condition", "وضعیت", FilterType.SELECT,
                    listOf(FilterOption("new", "نو"), FilterOption("used", "کارکرده")), 2),
                CategoryFilter("f_dig_price", categoryId, "price", "بازهٔ قیمت (تومان)", FilterType.RANGE, emptyList(), 3)
            )
            else -> emptyList()
        }
        Result.success(filters)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) { Result.failure(t) }

    // ----- Submissions (mock) -----
    override suspend fun submitAdSubmission(submission: AdSubmission, clientRef: String): SubmissionOutcome {
        // Waits the full delay and reports SubmissionOutcome.Success whatever submission and
        // clientRef hold. With no try block, cancellation during delay propagates straight out.
        delay(DELAY)
        return SubmissionOutcome.Success
    }

    override suspend fun submitPageSubmission(submission: PageSubmission, clientRef: String): SubmissionOutcome {
        // Same wait-then-succeed behaviour as ad submissions.
        delay(DELAY)
        return SubmissionOutcome.Success
    }

    override suspend fun submitReportSubmission(submission: ReportSubmission, clientRef: String): SubmissionOutcome {
        // Same wait-then-succeed behaviour as ad submissions.
        delay(DELAY)
        return SubmissionOutcome.Success
    }

    // -----------------------------------------------------------------
    // internals
    // -----------------------------------------------------------------
    private fun buildPersonalItems(): List<ExplorePost> {
        // Builds 48 personal posts, eight per category in PERSONAL_CATS order. g counts across all
        // categories from 0 to 47 and is both the post id suffix and the seed for every derived
        // number.
        val out = mutableListOf<ExplorePost>()
        var g = 0
        for (cat in PERSONAL_CATS) {
            val caps = PERSONAL_CAPS.getValue(cat)
            for (j in 0 until 8) {
                // Every category has eight slots, so g / 8 is the category index. Only the last
                // slot of categories 0, 2 and 4 becomes an ad, at g = 7, 23 and 39.
                val isAd = j == 7 && (g / 8) % 2 == 0
                // Ads are always images. Otherwise slots 0, 2, 3, 5 and 6 are videos and slots 1,
                // 4 and 7 are images, giving five videos and three images per category.
                val type = when {
                    isAd -> PostType.IMAGE
                    j == 0 || j == 2 || j == 3 || j == 5 || j == 6 -> PostType.VIDEO
                    else -> PostType.IMAGE
                }
                // Image URLs are seeded with the category name's length followed by g, so a
                // five-character name at g = 9 gives seed rk59.
                val mediaUrl = if (type == PostType.VIDEO) {
                    VIDEOS[g % VIDEOS.size]
                } else {
                    "https://picsum.photos/seed/rk${cat.length}$g/600/600"
                }
                // The ad at g = 7 takes AD_CAPS[0], g = 23 takes AD_CAPS[2] and g = 39 takes
                // AD_CAPS[1]. Organic posts take caps[j], the caption for their slot.
                val caption = if (isAd) AD_CAPS[(g / 8) % AD_CAPS.size] else caps[j]
                // Ads get a sponsor name and the seed sp{g}, such as sp23. Organic posts cycle
                // through AUTHORS by g.
                val (author, authorSeed) = if (isAd) {
                    SPONSORS[(g / 8) % SPONSORS.size] to "sp$g"
                } else {
                    AUTHORS[g % AUTHORS.size]
                }
                // Worked numbers for g = 30: views are 1500 + 41100 % 40000 = 2600, likes are 200
                // + 9300 % 5000 = 4500 and hoursAgo is 1 + 30 % 23 = 8. The modulo keeps views
                // below 41500 and hours between 1 and 23. Ads get the NATIVE type, a fixed
                // call-to-action text and the sponsor as sponsorName, while isSponsored is false
                // for every personal post.
                out += post(
                    id = "p$g",
                    type = type,
                    mediaUrl = mediaUrl,
                    caption = caption,
                    authorName = author,
                    authorSeed = authorSeed,
                    viewCount = 1500 + (g * 1370) % 40000,
                    likeCount = 200 + (g * 310) % 5000,
                    hoursAgo = (1 + g % 23).toLong(),
                    categoryId = "cat_${PERSONAL_CATS.indexOf(cat) + 1}",
                    categoryName = cat,
                    scope = CategoryScope.PERSONAL,
                    isAd = isAd,
                    adType = if (isAd) ExploreAdType.NATIVE else null,
                    ctaText = if (isAd) "مشاهده" else null,
                    sponsorName = if (isAd) author else null,
                    isSponsored = false
                )
                // Incremented only after the post is added, so the first post is p0.
                g++
            }
        }
        return out
    }

    /**
     * Produces four posts for every node of BUSINESS_TREE, roots and leaves alike, with g running
     * over all nodes as the id suffix and number seed.
     */
    private fun buildBusinessItems(): List<ExplorePost> {
        val out = mutableListOf<ExplorePost>()
        var g = 0
        // The six parentless entries in tree order. A root's position here picks its fixed seller.
        val roots = BUSINESS_TREE.filter { it.third == null }
        // The ancestor walk starts at the node's id and follows parent ids until generateSequence
        // receives null. takeWhile keeps only ids present in the tree, and lastOrNull takes the
        // topmost one. For example, cat_auto_sale_heavy leads to cat_auto_sale and then cat_auto,
        // giving rootId cat_auto. A parent id that names no entry stops the walk at the last
        // existing ancestor.
        for ((id, name, _) in BUSINESS_TREE) {
            // از دسته‌ی ریشه‌ی همین زیردسته برای انتخاب تایپ‌های آگهی استفاده می‌کنیم
            // تا هر برگ واقعاً محتوای هم‌موضوع با نام خودش داشته باشد.
            val rootId = generateSequence(id) { cid -> BUSINESS_TREE.first { it.first == cid }.third }
                .takeWhile { cid -> BUSINESS_TREE.any { it.first == cid } }
                .lastOrNull() ?: id
            // A root without titles skips the node entirely and g does not advance, which shifts
            // later ids down. All six roots have entries in BUSINESS_TITLES, so all 35 nodes
            // produce posts.
            val titles = BUSINESS_TITLES[rootId] ?: continue
            // فروشندهٔ ثابت هر دستهٔ ریشه
            val rootIndex = roots.indexOfFirst { it.first == rootId }.takeIf { it >= 0 } ?: 0
            // The seller comes from the root's position, so every node under cat_estate (root
            // index 2) is posted by the third BIZ_AUTHORS pair. An unmatched root falls back to
            // index 0.
            val (seller, sellerSeed) = BIZ_AUTHORS[rootIndex % BIZ_AUTHORS.size]
            for (j in 0 until 4) {
                // The first of each node's four posts is marked sponsored, and its author name
                // gets the fixed prefix.
                val isSponsored = j == 0
                // businessAttrs indexes four-element lists with j, so j must stay within 0 to 3 as
                // this loop ensures. Values depend only on root and slot, so every node under one
                // root repeats them. Prices are plain digit strings, and a services rating is "4"
                // for even slots and "5" for odd ones.
                val attrs = businessAttrs(rootId, j)
                // Captions reuse the root's titles by slot and add " (j+1)" after the first slot,
                // so slot 2 reads title + " (3)". Appending g to the seller seed gives each post
                // its own author id and avatar under one seller. For g = 20, views are 900 + 42220
                // % 35000 = 8120 and likes are 40 + 1940 % 2100 = 1980. categoryId is the node's
                // own id, which is why filtering by a root returns only that root's own four
                // posts.
                out += post(
                    id = "biz_$g",
                    type = PostType.IMAGE,
                    mediaUrl = "https://picsum.photos/seed/biz$g/600/600",
                    caption = "${titles[j % titles.size]}" + if (j > 0) " (${j + 1})" else "",
                    authorName = if (isSponsored) "نردبان $seller" else seller,
                    authorSeed = "$sellerSeed$g",
                    viewCount = 900 + (g * 2111) % 35000,
                    likeCount = 40 + (g * 97) % 2100,
                    hoursAgo = (1 + g % 23).toLong(),
                    categoryId = id,
                    categoryName = name,
                    scope = CategoryScope.BUSINESS,
                    isAd = false,
                    adType = null,
                    ctaText = null,
                    sponsorName = null,
                    isSponsored = isSponsored,
                    attributes = attrs
                )
                g++
            }
        }
        return out
    }

    // ویژگی‌های آگهی بر اساس دستهٔ ریشه.
    private fun businessAttrs(rootId: String, j: Int): Map<String, String> = when (rootId) {
        "cat_auto" -> mapOf(
            "brand" to listOf("peugeot", "irankhodro", "benz", "toyota")[j],
            "model" to listOf("۲۰۷", "۱۳۱", "آکتروس", "کمری")[j],
            "price" to listOf("350000000", "285000000", "4200000000", "950000000")[j],
            "payment" to if (j % 2 == 0) "cash" else "installments"
        )
        "cat_digital" -> mapOf(
            "brand" to listOf("samsung", "apple", "asus", "xiaomi")[j],
            "condition" to if (j % 2 == 0) "new" else "used",
            "price" to listOf("21000000", "48500000", "78000000", "3500000")[j]
        )
        "cat_home" -> mapOf(
            "brand" to listOf("lg", "samsung", "bosh", "lg")[j],
            "condition" to "new"
        )
        "cat_estate" -> mapOf(
            "deal_type" to if (j % 2 == 0) "buy" else "rent",
            "area" to listOf("85", "120", "200", "70")[j],
            "price" to listOf("9500000000", "2800000000", "85000000", "1200000000")[j]
        )
        "cat_fashion" -> mapOf(
            "brand" to "ara",
            "condition" to if (j % 2 == 0) "new" else "used"
        )
        "cat_services" -> mapOf("rating" to (4 + j % 2).toString())
        else -> emptyMap()
    }

    /**
     * Turns the generated values into an ExplorePost. The thumbnail is seeded by id, the author id
     * is author_{seed}, the avatar is seeded by the author seed, and an ad link is set only when
     * isAd is true. attributes defaults to an empty map, which personal posts rely on.
     */
    @Suppress("LongParameterList")
    private fun post(
        id: String,
        type: PostType,
        mediaUrl: String,
        caption: String,
        authorName: String,
        authorSeed: String,
        viewCount: Int,
        likeCount: Int,
        hoursAgo: Long,
        categoryId: String,
        categoryName: String,
        scope: CategoryScope,
        isAd: Boolean,
        adType: ExploreAdType?,
        ctaText: String?,
        sponsorName: String?,
        isSponsored: Boolean,
        attributes: Map<String, String> = emptyMap()
    ): ExplorePost {
        // The timestamp is hoursAgo whole hours before the current clock, so hoursAgo 8 subtracts
        // 28,800,000 ms. The clock is read on every build, so repeated reads of one post return
        // different createdAt values. createdAt and updatedAt are always equal.
        val ts = System.currentTimeMillis() - 3_600_000L * hoursAgo
        return ExplorePost(
            id = id,
            mediaUrl = mediaUrl,
            thumbnailUrl = "https://picsum.photos/seed/thumb$id/600/600",
            caption = caption,
            type = type,
            likeCount = likeCount,
            viewCount = viewCount,
            authorId = "author_$authorSeed",
            authorName = authorName,
            authorAvatar = "https://picsum.photos/seed/avatar$authorSeed/150/150",
            createdAt = ts,
            updatedAt = ts,
            category = categoryName,
            categoryId = categoryId,
            scope = scope,
            isAd = isAd,
            adType = adType,
            adLink = if (isAd) "https://example.com/ad/$id" else null,
            ctaText = ctaText, sponsorName = sponsorName,
            isSponsored = isSponsored,
            attrs = attributes
        )
    }
}
