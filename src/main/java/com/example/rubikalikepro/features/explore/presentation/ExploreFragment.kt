/*
 * Shows the showcase tab and sends mode, category, refresh and filter actions to ExploreViewModel,
 * which holds the state. onViewCreated wires three horizontal category rows, a banner pager with
 * dot indicators, a two-column post grid, pull-to-refresh, and the retry and empty-state buttons.
 * observeViewModel then feeds each view model flow into its view while the view is at least
 * STARTED. The binding exists only between onCreateView and onDestroyView, so code that can run
 * late reads _binding instead. Both header actions set in onResume open the filter sheet, and the
 * sheet returns its result through onFiltersApplied.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentExploreBinding
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.FilterSelection
import com.example.rubikalikepro.features.explore.presentation.adapter.BannerAdapter
import com.example.rubikalikepro.features.explore.presentation.adapter.CategoryAdapter
import com.example.rubikalikepro.features.explore.presentation.adapter.ExploreAdapter
import com.example.rubikalikepro.features.explore.presentation.filter.FilterSheetFragment
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The showcase tab: business/personal feed with three category levels, banners, search and filters.
 */
@AndroidEntryPoint(Fragment::class)
class ExploreFragment : Hilt_ExploreFragment(), FilterSheetFragment.FilterApplier {

    /**
     * Field-injected by Hilt when the fragment attaches, and used only to report banner taps.
     */
    @Inject
    lateinit var rewardEngine: RewardEngine

    private var _binding: FragmentExploreBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can outlive the view must
     * use _binding directly, as markDot and openBanner do.
     */
    private val binding get() = _binding!!

    private val viewModel: ExploreViewModel by viewModels()

    /**
     * Each onViewCreated creates these again, so they always belong to the current view.
     */
    private lateinit var rootAdapter: CategoryAdapter
    private lateinit var childAdapter: CategoryAdapter
    private lateinit var subAdapter: CategoryAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var postAdapter: ExploreAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabModeBusiness.setOnClickListener { viewModel.switchMode(CategoryScope.BUSINESS) }
        binding.tabModePersonal.setOnClickListener { viewModel.switchMode(CategoryScope.PERSONAL) }

        // Each row sends clicks to its own selector in the view model. The rows start empty, and
        // the collectors in observeViewModel fill them.
        rootAdapter = CategoryAdapter(emptyList()) { viewModel.selectRoot(it) }
        childAdapter = CategoryAdapter(emptyList()) { viewModel.selectChild(it) }
        subAdapter = CategoryAdapter(emptyList()) { viewModel.selectSub(it) }
        // Each row gets its own horizontal LinearLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews.
        listOf(binding.rvCategories to rootAdapter, binding.rvSubCategories to childAdapter, binding.rvSubSubCategories to subAdapter)
            .forEach { (list, adapter) ->
                list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                list.adapter = adapter
            }

        bannerAdapter = BannerAdapter().apply { onBannerClick = ::openBanner }
        binding.bannerPager.adapter = bannerAdapter
        // Keeps the indicator dots matched to the page as the user swipes.
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markDot(position)
        })

        // A post tap opens the detail screen and passes only the post id, under the key postId.
        postAdapter = ExploreAdapter { post ->
            findNavController().navigate(R.id.postDetailFragment, bundleOf("postId" to post.id))
        }
        binding.rvExploreGrid.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvExploreGrid.adapter = postAdapter

        // Pull-to-refresh calls refresh, while the error button calls loadExploreFeed. The spinner
        // itself follows isRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.btnTryAgain.setOnClickListener { viewModel.loadExploreFeed() }
        binding.btnEmptyPersonalAction.setOnClickListener {
            // Opens the page submission form preset to the personal scope, passed as its wire
            // value.
            findNavController().navigate(R.id.pageSubmissionFragment, bundleOf("scope" to CategoryScope.PERSONAL.wire))
        }
        binding.sarkhayabonBar.setOnClickListener {
            SarkhayabonSheetFragment().show(childFragmentManager, SarkhayabonSheetFragment.TAG)
        }
        // Called after all lateinit adapters are assigned, because the collectors read them.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The header is set again on every resume. The safe cast makes this do nothing under any
        // other activity.
        val openFilters: (View) -> Unit = {
            FilterSheetFragment().show(childFragmentManager, FilterSheetFragment.TAG)
        }
        (activity as? MainActivity)?.setHeader(
            getString(R.string.nav_title_vitrin),
            actions = listOf(
                MainActivity.HeaderAction(R.drawable.ic_search, getString(R.string.showcase_search_title), openFilters),
                MainActivity.HeaderAction(R.drawable.ic_filter_list, getString(R.string.showcase_filter_sheet_title), openFilters),
            ),
        )
    }

    /**
     * FilterSheetFragment calls this through FilterApplier, and the query and selections go
     * straight to the view model.
     */
    override fun onFiltersApplied(query: String, selections: Map<String, FilterSelection>) {
        viewModel.applyFilters(query, selections)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels every child collector when the view drops below STARTED
            // and starts them again when it returns, so no collector touches the binding while the
            // view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.isRefreshing.collect { binding.swipeRefreshLayout.isRefreshing = it } }
                launch { viewModel.bannerState.collect(::renderBanners) }
                launch { viewModel.mode.collect(::renderModeTabs) }
                launch {
                    viewModel.rootCategories.collect {
                        // The highlighted id is whatever selectedRootId holds when the category
                        // list emits, and rootRow builds the row with the CATEGORY_ALL entry.
                        rootAdapter.submitItems(CategoryAdapter.rootRow(it, ExploreViewModel.CATEGORY_ALL), viewModel.selectedRootId.value)
                    }
                }
                launch {
                    viewModel.subCategories.collect {
                        // The child and grandchild rows share renderChildRow, which hides a row
                        // that has no categories.
                        renderChildRow(binding.rvSubCategories, childAdapter, it, viewModel.selectedChildId.value)
                    }
                }
                launch {
                    viewModel.subSubCategories.collect {
                        renderChildRow(binding.rvSubSubCategories, subAdapter, it, viewModel.selectedSubId.value)
                    }
                }
            }
        }
    }

    private fun render(state: ExploreUiState) {
        // Exactly one of the four panes is visible for each state. The refresh spinner is handled
        // apart from these.
        binding.progressBarLoading.isVisible = state is ExploreUiState.Loading
        binding.rvExploreGrid.isVisible = state is ExploreUiState.Success
        binding.layoutEmpty.isVisible = state is ExploreUiState.Empty
        binding.layoutError.isVisible = state is ExploreUiState.Error
        when (state) {
            is ExploreUiState.Success -> postAdapter.submitList(state.posts)
            is ExploreUiState.Error -> binding.tvErrorMsg.text = state.message
            is ExploreUiState.Empty -> {
                // personal is true only when no query or filter is active. For example, personal
                // mode with a filter set shows showcase_empty_search and hides the button.
                val personal = viewModel.mode.value == CategoryScope.PERSONAL && !viewModel.hasActiveQueryOrFilters
                binding.tvEmptyMsg.setText(
                    when {
                        viewModel.hasActiveQueryOrFilters -> R.string.showcase_empty_search
                        personal -> R.string.showcase_empty_personal
                        else -> R.string.showcase_empty_generic
                    }
                )
                // The page-submission button appears only next to the personal empty message.
                binding.btnEmptyPersonalAction.isVisible = personal
            }
            // Loading needs nothing beyond the visibility above, and listing it keeps the when
            // exhaustive over the sealed class.
            ExploreUiState.Loading -> Unit
        }
    }

    private fun renderModeTabs(mode: CategoryScope) {
        // The two tabs swap the same pair of backgrounds and text colours, so exactly one tab
        // looks active.
        val business = mode == CategoryScope.BUSINESS
        binding.tabModeBusiness.setBackgroundResource(if (business) R.drawable.bg_mode_tab_active else R.drawable.bg_mode_tab_inactive)
        binding.tabModeBusiness.setTextColor(if (business) 0xFFF5F5F5.toInt() else 0xFF9E9E9E.toInt())
        binding.tabModePersonal.setBackgroundResource(if (business) R.drawable.bg_mode_tab_inactive else R.drawable.bg_mode_tab_active)
        binding.tabModePersonal.setTextColor(if (business) 0xFF9E9E9E.toInt() else 0xFFF5F5F5.toInt())
    }

    private fun renderChildRow(list: RecyclerView, adapter: CategoryAdapter, items: List<ExploreCategory>, selectedId: String?) {
        // An empty row is hidden but still receives the row built by childRow, so its old items
        // are replaced.
        list.isVisible = items.isNotEmpty()
        adapter.submitItems(CategoryAdapter.childRow(items, ExploreViewModel.CATEGORY_ALL_CHILDREN), selectedId)
    }

    private fun renderBanners(banners: List<ExploreBanner>) {
        // The banner card is hidden when there are no banners.
        binding.bannerCard.isVisible = banners.isNotEmpty()
        bannerAdapter.submit(banners)
        // Dots are 6 dp square. At density 2.0, 6 * 2.0 gives 12 px, with a 6 px end margin (size
        // / 2).
        val size = (6 * resources.displayMetrics.density).toInt()
        // The dots are rebuilt from scratch on every emission, one per banner, so their count
        // matches the pager.
        binding.bannerIndicator.removeAllViews()
        banners.forEach { _ ->
            binding.bannerIndicator.addView(
                View(requireContext()).apply { setBackgroundColor(0xFFFFFFFF.toInt()) },
                LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 2 },
            )
        }
        // New dots start at full alpha, so the current page must be marked again.
        markDot(binding.bannerPager.currentItem)
    }

    private fun markDot(position: Int) {
        // Safe calls on _binding make a callback that arrives after onDestroyView do nothing. Dots
        // other than the current one get alpha 0.4.
        _binding?.bannerIndicator?.children?.forEachIndexed { i, dot -> dot.alpha = if (i == position) 1f else 0.4f }
    }

    /** A banner tap counts as an ad view for the wallet, then opens the banner's link. */
    private fun openBanner(banner: ExploreBanner) {
        // The reward report runs in the view's scope and is cancelled with the view. The link
        // opens at once without waiting for the report.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = rewardEngine.report(RewardAction.AD_VIEW, banner.id, banner.title)
            // The snackbar appears only for an Awarded result and only while the binding still
            // exists. The amount is formatted by WalletFormat.amountFa.
            if (result is RewardReportResult.Awarded && _binding != null) {
                Snackbar.make(binding.root, getString(R.string.wallet_reward_toast, WalletFormat.amountFa(result.amount)), Snackbar.LENGTH_SHORT).show()
            }
        }
        // A blank link means the tap only reports the ad view.
        if (banner.link.isNotBlank()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)))
            } catch (e: ActivityNotFoundException) {
                // No app can open this link; the banner tap does nothing more.
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        _binding = null
    }
}
