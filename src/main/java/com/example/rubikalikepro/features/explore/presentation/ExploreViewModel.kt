/*
 * Loads categories, banners and posts for the selected scope from ExploreRepository into private
 * buffers, then republishes filtered views of them as StateFlows for the UI. Navigation has three
 * levels (root, child, sub), and the deepest selected id drives three things: posts are fetched
 * for that category and its descendants, banners show site-wide entries plus those for that
 * category, and filter definitions are fetched up its parent chain. Search text and filter
 * selections are applied locally in publishPosts, so they never trigger a refetch. The
 * postsRequest and filterRequest counters let only the latest response of each kind reach the UI.
 */
package com.example.rubikalikepro.features.explore.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.FilterMatcher
import com.example.rubikalikepro.features.explore.domain.model.FilterSelection
import com.example.rubikalikepro.features.explore.domain.repository.ExploreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ExploreViewModel — نمای «کاوش» با دسته‌بندی سه‌سطحی + بنر + جستجو + فیلتر پویا.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val exploreRepository: ExploreRepository,
) : ViewModel() {

    /**
     * Set to Loading at the start of each loadPosts and to Empty or Success by publishPosts; an
     * Error replaces it only when no Success is currently shown.
     */
    private val _uiState = MutableStateFlow<ExploreUiState>(ExploreUiState.Loading)
    val uiState: StateFlow<ExploreUiState> = _uiState.asStateFlow()

    /** وضعیت رفرش (Pull-to-Refresh). */
    private val _isRefreshing = MutableStateFlow(false)
    /**
     * True only while the coroutine started by refresh runs, which also makes refresh ignore
     * repeated calls.
     */
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * A subset of allBanners recomputed by publishBanners whenever the selection or banner data
     * changes.
     */
    private val _bannerState = MutableStateFlow<List<ExploreBanner>>(emptyList())
    val bannerState: StateFlow<List<ExploreBanner>> = _bannerState.asStateFlow()

    /** آیا کاوش از بک‌اند واقعی می‌خواند یا داده‌ی نمایشی؟ */
    private val _isRemoteData = MutableStateFlow(false)
    /**
     * Copied once from the repository in init and not changed afterwards.
     */
    val isRemoteData: StateFlow<Boolean> = _isRemoteData.asStateFlow()

    /** وضعیت انتخابِ کاربر + داده‌های سه‌سطحی دسته‌بندی (بازتاب می‌شوند). */
    private val _mode = MutableStateFlow(CategoryScope.BUSINESS)
    /**
     * Passed to every category and post fetch; only switchMode changes it, and it clears all
     * selection state when it does.
     */
    val mode: StateFlow<CategoryScope> = _mode.asStateFlow()

    /**
     * Categories whose parentId is null, in sortOrder order.
     */
    private val _rootCategories = MutableStateFlow<List<ExploreCategory>>(emptyList())
    val rootCategories: StateFlow<List<ExploreCategory>> = _rootCategories.asStateFlow()

    /**
     * Direct children of the selected root, or empty when no root is selected.
     */
    private val _subCategories = MutableStateFlow<List<ExploreCategory>>(emptyList())
    val subCategories: StateFlow<List<ExploreCategory>> = _subCategories.asStateFlow()

    /**
     * Direct children of the selected child, filled only when both a root and a child are
     * selected.
     */
    private val _subSubCategories = MutableStateFlow<List<ExploreCategory>>(emptyList())
    val subSubCategories: StateFlow<List<ExploreCategory>> = _subSubCategories.asStateFlow()

    /**
     * The three selection ids form a path; effectiveCategoryId picks the deepest non-null one.
     */
    private val _selectedRootId = MutableStateFlow<String?>(null)
    val selectedRootId: StateFlow<String?> = _selectedRootId.asStateFlow()

    private val _selectedChildId = MutableStateFlow<String?>(null)
    val selectedChildId: StateFlow<String?> = _selectedChildId.asStateFlow()

    private val _selectedSubId = MutableStateFlow<String?>(null)
    val selectedSubId: StateFlow<String?> = _selectedSubId.asStateFlow()

    /** تعاریف فیلتر پویای زیرمجموعهٔ انتخاب. */
    private val _filterDefinitions = MutableStateFlow<List<CategoryFilter>>(emptyList())
    /**
     * Merged from the selected category and all its ancestors, with one entry per key.
     */
    val filterDefinitions: StateFlow<List<CategoryFilter>> = _filterDefinitions.asStateFlow()

    /** مقدار فعلی هر فیلتر (کلید → انتخاب). */
    private var filterSelections: Map<String, FilterSelection> = emptyMap()

    /**
     * Non-neutral selections plus one for non-blank search text; e.g. a Range(1, null), a
     * Select(null) and the query "x" give 1 + 1 = 2.
     */
    private val _activeFilterCount = MutableStateFlow(0)
    val activeFilterCount: StateFlow<Int> = _activeFilterCount.asStateFlow()

    /** buffer داده‌ها (بازخوانی محلی بدون fetch مجدد). */
    private var allCategories: List<ExploreCategory> = emptyList()
    /**
     * Unfiltered posts from the last accepted fetch; publishPosts filters and orders this list
     * each time.
     */
    private var currentPosts: List<ExplorePost> = emptyList()
    private var allBanners: List<ExploreBanner> = emptyList()
    private var searchText: String = ""
    /**
     * Incremented per post fetch; a response is applied only if its captured number is still the
     * latest, so a slow answer for an older selection is dropped.
     */
    private var postsRequest = 0
    /**
     * Same latest-wins rule for filter definition fetches.
     */
    private var filterRequest = 0

    /**
     * The three loads run as independent coroutines, so posts may be fetched before categories
     * arrive; with no selection yet, effectiveCategoryIds is null.
     */
    init {
        _isRemoteData.value = exploreRepository.isRemoteData
        loadCategories()
        loadBanners()
        loadPosts()
    }

    /**
     * Reloads everything without clearing the selection; loadPosts shows Loading first, unlike
     * refresh.
     */
    fun loadExploreFeed() {
        loadCategories()
        loadBanners()
        loadPosts()
    }

    /**
     * بارگذاری مجدد کل داده‌های کاوش (رفرش دستی) — Pull-to-Refresh:
     * وضعیت isRefreshing مدیریت می‌شود و گزینه‌های انتخابی (دسته/جستجو/فیلتر) حفظ می‌شوند.
     */
    fun refresh() {
        // Keeps a second pull from starting a parallel reload while one is in progress.
        if (_isRefreshing.value) return
        // Posts and then banners reload in sequence without setting Loading, so the current list
        // stays visible during a refresh.
        viewModelScope.launch {
            _isRefreshing.value = true
            // پست‌ها با حفظ انتخاب دسته/ریشهٔ فعلی.
            reloadPostsPreservingSelection()
            // بنرها را تازه کن.
            exploreRepository.getBanners().onSuccess { freshBanners ->
                allBanners = freshBanners
                // On a banner failure allBanners and the shown banners stay as they were.
                publishBanners()
            }
            // Cleared only after both the post reload and the banner reload have finished.
            _isRefreshing.value = false
        }
        // رفرش دسته‌ها در پس‌زمینه.
        loadCategories()
    }

    /**
     * On failure the previous allCategories and rows are kept; on success the rows are rebuilt
     * against the current selection ids.
     */
    private fun loadCategories() {
        viewModelScope.launch {
            exploreRepository.getCategories(_mode.value)
                .onSuccess { cats ->
                    // مرتب‌سازی بر اساس sortOrder.
                    allCategories = cats.sortedBy { it.sortOrder }
                    publishCategoryRows()
                }
                .onFailure { }
        }
    }

    /**
     * On failure only the displayed list is cleared; allBanners keeps older data, which a later
     * publishBanners (e.g. on a selection change) shows again.
     */
    private fun loadBanners() {
        viewModelScope.launch {
            exploreRepository.getBanners()
                .onSuccess { banners ->
                    allBanners = banners
                    publishBanners()
                }
                .onFailure { _bannerState.value = emptyList() }
        }
    }

    /** بارگذاری پست‌ها در پهنهٔ effectiveCategoryIds بر اساس Mode. */
    private fun loadPosts() {
        // Captures the request number before the suspend call; if two selections fire quickly with
        // numbers 3 and 4, a late response for 3 is ignored.
        viewModelScope.launch {
            _uiState.value = ExploreUiState.Loading
            val request = ++postsRequest
            exploreRepository.getPosts(_mode.value, effectiveCategoryIds())
                .onSuccess { posts ->
                    if (request != postsRequest) return@onSuccess
                    currentPosts = posts
                    publishPosts()
                }
                .onFailure { error ->
                    // اگر Success فعلی هست، خطا را نادیده بگیر.
                    if (request == postsRequest && _uiState.value !is ExploreUiState.Success) {
                        // Shown only for the latest request and only when no post list is
                        // displayed.
                        _uiState.value = ExploreUiState.Error(error.message ?: "خطای ناشناخته")
                    }
                }
        }
    }

    /**
     * بارگذاری پست‌ها در حالت Refresh — حفظ انتخاب فعلی (دسته/جستجو/فیلتر).
     * اگر Success فعلی هست و reload خطا بدهد، UI را خراب نمی‌کند.
     */
    private suspend fun reloadPostsPreservingSelection() {
        // Same latest-wins logic as loadPosts but suspending and without showing Loading, so
        // refresh can wait for it before touching banners.
        val request = ++postsRequest
        exploreRepository.getPosts(_mode.value, effectiveCategoryIds())
            .onSuccess { posts ->
                if (request != postsRequest) return@onSuccess
                currentPosts = posts
                publishPosts()
            }
            .onFailure { error ->
                if (request == postsRequest && _uiState.value !is ExploreUiState.Success) {
                    _uiState.value = ExploreUiState.Error(error.message ?: "خطای ناشناخته")
                }
            }
    }

    // ── عملیات کاربر ────────────────────────────────────────────────────

    /** سوییچ Mode: سبد دسته‌ها از نو بار می‌شود و پست‌ها بر اساس Mode فعلی. */
    fun switchMode(newMode: CategoryScope) {
        // Selecting the current mode does nothing, so selections survive.
        if (_mode.value == newMode) return
        _mode.value = newMode
        _selectedRootId.value = null
        _selectedChildId.value = null
        _selectedSubId.value = null
        _subCategories.value = emptyList()
        _subSubCategories.value = emptyList()
        // Selection, search and filters are all reset because category ids belong to the previous
        // mode.
        currentPosts = emptyList()
        searchText = ""
        filterSelections = emptyMap()
        _activeFilterCount.value = 0
        _filterDefinitions.value = emptyList()
        // With no selection, only site-wide banners (null categoryId) remain.
        publishBanners()
        loadCategories()
        loadPosts()
    }

    /** انتخاب ریشه؛ null = «برترین‌ها». انتخاب زیردسته‌ها پاک می‌شود. */
    fun selectRoot(id: String?) {
        // Re-selecting the same root while a child or sub is selected still runs and clears the
        // deeper levels.
        if (_selectedRootId.value == id && _selectedChildId.value == null && _selectedSubId.value == null) return
        _selectedRootId.value = id
        _selectedChildId.value = null
        _selectedSubId.value = null
        publishCategoryRows()
        publishBanners()
        // Clears filter selections but keeps searchText, so a typed query is still applied to the
        // new category.
        resetFilters()
        loadPosts()
        loadFilterDefinitions()
    }

    /**
     * Leaves the root as is and clears only the sub level below it.
     */
    fun selectChild(id: String?) {
        if (_selectedChildId.value == id && _selectedSubId.value == null) return
        _selectedChildId.value = id
        _selectedSubId.value = null
        publishCategoryRows()
        publishBanners()
        resetFilters()
        loadPosts()
        loadFilterDefinitions()
    }

    /**
     * The deepest level; each change refetches posts and filter definitions for the new scope.
     */
    fun selectSub(id: String?) {
        if (_selectedSubId.value == id) return
        _selectedSubId.value = id
        publishCategoryRows()
        publishBanners()
        resetFilters()
        loadPosts()
        loadFilterDefinitions()
    }

    /**
     * Refilters the buffered posts and leaves activeFilterCount unchanged.
     */
    fun setSearch(query: String) {
        searchText = query.trim()
        publishPosts()
    }

    /**
     * Replaces all selections at once and refilters locally.
     */
    fun applyFilters(query: String, selections: Map<String, FilterSelection>) {
        searchText = query.trim()
        filterSelections = selections
        val active = selections.count { !it.value.isNeutral() }
        _activeFilterCount.value = if (searchText.isBlank()) active else active + 1
        publishPosts()
    }

    private fun resetFilters() {
        filterSelections = emptyMap()
        _activeFilterCount.value = 0
    }

    /**
     * A selection with no value set has no effect on matching; e.g. Range(null, null) or a blank
     * Text query.
     */
    private fun FilterSelection.isNeutral(): Boolean = when (this) {
        is FilterSelection.Select -> value == null
        is FilterSelection.Range -> min == null && max == null
        is FilterSelection.Text -> query.isBlank()
    }

    fun currentSearchQuery(): String = searchText
    /**
     * Computed on each read rather than exposed as a flow, so it does not notify observers.
     */
    val hasActiveQueryOrFilters: Boolean
        get() = searchText.isNotBlank() || filterSelections.any { !it.value.isNeutral() }

    // ── پشتیبانی داخلی ─────────────────────────────────────────────────────

    /** id محدودهٔ navigation فعلی: زیرزیردسته > زیردسته > ریشه > null (برترین‌ها). */
    private fun effectiveCategoryId(): String? =
        _selectedSubId.value ?: _selectedChildId.value ?: _selectedRootId.value

    /**
     * The counter is bumped before the empty check, so clearing the selection also invalidates any
     * fetch still in flight.
     */
    private fun loadFilterDefinitions() {
        val request = ++filterRequest
        val chain = selectionChain()
        if (chain.isEmpty()) {
            _filterDefinitions.value = emptyList()
            return
        }
        viewModelScope.launch {
            // Fetches each chain id in turn and treats a failure as no filters; distinctBy keeps
            // the first entry per key after the stable sort, so on equal sortOrder the deeper
            // category's definition wins.
            val defs = chain.flatMap { id ->
                exploreRepository.getCategoryFilters(id).getOrDefault(emptyList())
            }.sortedBy { it.sortOrder }.distinctBy { it.key }
            if (request == filterRequest) _filterDefinitions.value = defs
        }
    }

    /** دسته‌بندی‌های مرتبط برای واکشی فیلترها = خود انتخاب + والدهایش (تا سقف ۸). */
    private fun selectionChain(): List<String> {
        // Walks parentId upward, e.g. sub S under child C under root R gives [S, C, R]; the walk
        // stops at an id missing from allCategories or after 8 entries.
        val sel = effectiveCategoryId() ?: return emptyList()
        val chain = mutableListOf<String>()
        var current: String? = sel
        while (current != null && chain.size < 8) {
            chain.add(current)
            current = allCategories.firstOrNull { it.id == current }?.parentId
        }
        return chain
    }

    private fun effectiveCategoryIds(): List<String>? {
        // Null when nothing is selected.
        val selectedId = effectiveCategoryId() ?: return null
        // Selected id first, then descendants breadth by level: root R with children A and B,
        // where A has A1, gives [R, A, B, A1].
        return listOf(selectedId) + descendantIds(selectedId)
    }

    private fun descendantIds(id: String): List<String> {
        val direct = allCategories.filter { it.parentId == id }.map { it.id }
        return direct + direct.flatMap { descendantIds(it) }
    }

    /**
     * Uses the selection ids as they stand, so it must run after they are updated.
     */
    private fun publishCategoryRows() {
        _rootCategories.value = allCategories.filter { it.parentId == null }
        val root = _selectedRootId.value
        _subCategories.value = if (root != null) allCategories.filter { it.parentId == root } else emptyList()
        val child = _selectedChildId.value
        _subSubCategories.value = if (root != null && child != null) allCategories.filter { it.parentId == child } else emptyList()
    }

    private fun publishPosts() {
        val query = searchText
        val selections = filterSelections
        val hasSelections = selections.isNotEmpty()

        // Search matches caption or author name, ignoring case; FilterMatcher runs whenever any
        // selection key exists, even if every selection is neutral.
        val filtered = currentPosts.filter { post ->
            val textOk = query.isBlank() ||
                post.caption.contains(query, ignoreCase = true) ||
                post.authorName.contains(query, ignoreCase = true)
            val filterOk = !hasSelections || FilterMatcher.matches(post.attrs, selections)
            textOk && filterOk
        }
        // پست‌های sponsored جلوی فید؛ بقیه بر اساس viewCount نزولی.
        val ordered = filtered.filter { it.isSponsored } +
            filtered.filter { !it.isSponsored }.sortedByDescending { it.viewCount }
        // Sponsored posts keep their fetched order ahead of the rest, which are sorted by
        // viewCount descending; views 5 (sponsored), 10 and 30 give [5, 30, 10].
        _uiState.value = if (ordered.isEmpty()) ExploreUiState.Empty else ExploreUiState.Success(ordered)
    }

    /**
     * بنر کل‌سایت (categoryId=null) همیشه + بنر دسته‌ی انتخابیِ فعلی.
     */
    private fun publishBanners() {
        // Banner scope follows the deepest selected level; a banner for the selected category's
        // parent is not included.
        val cat = effectiveCategoryId()
        _bannerState.value = if (cat == null) {
            allBanners.filter { it.categoryId == null }
        } else {
            allBanners.filter { it.categoryId == null || it.categoryId == cat }
        }
    }

    companion object {
        const val CATEGORY_ALL = "برترین\u200cها"
        const val CATEGORY_ALL_CHILDREN = "همه"
    }
}
