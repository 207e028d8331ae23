/*
 * Shows a searchable, filterable list of company profiles backed by CompanyProfilesViewModel.
 * Search text, chip taps and the filter dialog become view-model calls, and the view model's
 * uiState comes back through renderListState. That method fills the list, writes the result count,
 * shows placeholder rows while loading and picks between empty and error copy. The adapter is
 * lateinit, so setupRecyclerView must run before any state is rendered. isServerErrorState is set
 * on each render and read by the empty-state button, so the button always acts on the last
 * rendered state.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentCompanyProfilesBinding
import com.example.rubikalikepro.features.recruitment.presentation.adapter.CompanyProfileAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CompanyProfilesFragment as a subclass of BaseFragment, so this class gets
 * both injection and BaseFragment's binding handling for FragmentCompanyProfilesBinding.
 */
@AndroidEntryPoint(BaseFragment::class)
class CompanyProfilesFragment : Hilt_CompanyProfilesFragment<FragmentCompanyProfilesBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so filters and search text survive
     * configuration changes.
     */
    private val viewModel: CompanyProfilesViewModel by viewModels()
    /**
     * Assigned only in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var companyProfileAdapter: CompanyProfileAdapter

    // Whether the list view is currently showing a server-error empty state.
    // Set during renderListState and used in setupClickListeners to decide
    // whether to retry (re-fetch) or clear filters.
    private var isServerErrorState = false

    // Simple shimmer stand-in: a fixed number of placeholder rows bound
    // statically while data is loading.
    private val skeletonAdapter = SkeletonAdapter(count = 3)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanyProfilesBinding {
        // attachToParent is false because the framework attaches the returned root view itself.
        return FragmentCompanyProfilesBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupRecyclerView()
        setupClickListeners()
        setupSearchView()
        setupChips()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the detail screen; whether a reload
        // happens is decided by refreshIfStale.
        viewModel.refreshIfStale()
    }

    private fun setupRecyclerView() {
        companyProfileAdapter = CompanyProfileAdapter { companyProfile ->
            // Navigate to the detail screen for the selected company.
            val bundle = Bundle().apply {
                // The key must match the argument name the detail destination reads.
                putString("companyId", companyProfile.id)
            }
            findNavController().navigate(R.id.companyProfileDetailFragment, bundle)
        }

        binding.recyclerViewCompanies.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companyProfileAdapter
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.fabFilter.setOnClickListener {
            showFilterDialog()
        }

        // The empty-state button doubles as a retry action when the current
        // emptiness was caused by a server error, and as "clear filters"
        // otherwise.
        binding.btnClearFilters.setOnClickListener {
            // Example: an empty result after a failed request makes this retry the load, while an
            // empty result from narrow filters clears them instead.
            if (isServerErrorState) {
                viewModel.loadCompanyProfiles()
            } else {
                viewModel.clearFilters()
            }
        }
    }

    private fun setupSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is ignored. Returning true marks the submit as handled, so
                // SearchView does not run its default search action.
                query?.let { viewModel.searchCompanies(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null becomes an empty string, so clearing the box still reaches the view model.
                viewModel.onSearchQueryChanged(newText ?: "")
                return true
            }
        })
    }

    private fun setupChips() {
        binding.chipAll.setOnClickListener {
            // Chip labels are the same raw strings as the industries array in showFilterDialog, so
            // chips and dialog drive one filter and the strings must stay identical.
            viewModel.onFilterSelected("همه")
        }

        binding.chipIt.setOnClickListener {
            viewModel.onFilterSelected("فناوری اطلاعات")
        }

        binding.chipEcommerce.setOnClickListener {
            viewModel.onFilterSelected("تجارت الکترونیک")
        }

        binding.chipOnline.setOnClickListener {
            viewModel.onFilterSelected("خدمات آنلاین")
        }

        binding.chipMedia.setOnClickListener {
            viewModel.onFilterSelected("رسانه و سرگرمی")
        }
    }

    private fun showFilterDialog() {
        val industries = arrayOf("همه", "فناوری اطلاعات", "تجارت الکترونیک", "خدمات آنلاین", "رسانه و سرگرمی")
        // Sizes go to filterBySize as plain text, with the first entry shared with the industry
        // list.
        val sizes = arrayOf("همه", "STARTUP", "SMALL", "MEDIUM", "LARGE", "ENTERPRISE")

        // Positive opens an industry picker, negative a size picker, and neutral clears filters
        // without a second dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("فیلتر کردن")
            .setMessage("لطفا فیلتر مورد نظر خود را انتخاب کنید")
            .setPositiveButton("صنعت") { _, _ ->
                AlertDialog.Builder(requireContext())
                    .setTitle("انتخاب صنعت")
                    .setItems(industries) { _, which ->
                        val selectedIndustry = industries[which]
                        // which is the tapped index, so it maps straight back into industries.
                        viewModel.onFilterSelected(selectedIndustry)
                    }
                    .show()
            }
            .setNegativeButton("اندازه") { _, _ ->
                AlertDialog.Builder(requireContext())
                    .setTitle("انتخاب اندازه شرکت")
                    .setItems(sizes) { _, which ->
                        val selectedSize = sizes[which]
                        viewModel.filterBySize(selectedSize)
                    }
                    .show()
            }
            .setNeutralButton("پاک کردن فیلترها") { _, _ ->
                viewModel.clearFilters()
            }
            .show()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no UI
            // is touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, and a second
                // collect placed after the first would never start.
                launch {
                    viewModel.uiState.collect { state ->
                        renderListState(state)
                    }
                }

                launch {
                    viewModel.navigationEvent.collect { event ->
                        when (event) {
                            is NavigationEvent.Back -> {
                                // Only Back is handled, and other navigation events are ignored
                                // here.
                                findNavController().popBackStack()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    internal fun renderListState(state: CompanyProfilesUiState) {
        val companies = state.companyProfiles

        // The list is submitted even while the placeholder adapter is attached, so the real
        // adapter already holds data when it is swapped back.
        companyProfileAdapter.submitList(companies)
        // Example: 12 companies gives the two digits in Persian form followed by the label.
        binding.textResultsCount.text = "${faDigits(companies.size)} شرکت معتبر"

        // Loading is shown by placeholder rows rather than the progress bar, which stays hidden.
        binding.progressBar.visibility = View.GONE
        binding.recyclerViewCompanies.visibility = View.VISIBLE

        // Top-of-list shimmer: swap in the skeleton adapter while loading
        // and put real items back once data lands.
        val targetAdapter = if (state.isLoading) skeletonAdapter else companyProfileAdapter
        // The identity check avoids reassigning the same adapter on each emission, which would
        // discard and rebind every visible row.
        if (binding.recyclerViewCompanies.adapter !== targetAdapter) {
            binding.recyclerViewCompanies.adapter = targetAdapter
        }

        // Empty/error state is hidden while loading and shown when there are
        // no items; an error present switches it to the error copy.
        val showServerError = !state.isLoading && companies.isEmpty() && state.error != null
        // Loading shows neither state. An empty list with an error shows the error, and an empty
        // list without one shows the plain empty state. A non-empty list shows neither, even when
        // an error is present.
        val showEmpty = !state.isLoading && companies.isEmpty() && state.error == null

        // Track whether we are showing a server-error state so that the
        // "clear-filters" button can be repurposed as a "retry" action.
        isServerErrorState = showServerError

        binding.textEmpty.visibility = if (showEmpty || showServerError) View.VISIBLE else View.GONE

        when {
            showServerError -> {
                binding.textEmptyTitle.text = getString(R.string.recruitment_companies_error_title)
                // Falls back to the hint string when no error message is available.
                binding.textEmptySubtitle.text = state.error
                    ?: getString(R.string.recruitment_companies_error_check_hint)
                binding.btnClearFilters.text = getString(R.string.recruitment_companies_error_retry)
            }
            else -> {
                // This branch also runs when the empty view is hidden, so the copy is reset after
                // an error clears.
                binding.textEmptyTitle.text = getString(R.string.recruitment_text_empty_title)
                binding.textEmptySubtitle.text = getString(R.string.recruitment_text_empty_subtitle)
                binding.btnClearFilters.text = getString(R.string.recruitment_text_empty_action)
            }
        }
    }

    // Converts the decimal digits of n to Persian digits.
    private fun faDigits(n: Int): String = n.toString().map { c -> '۰' + (c - '0') }.joinToString("")

    // Minimal placeholder adapter for the shimmer loading state.
    private class SkeletonAdapter(private val count: Int) :
        androidx.recyclerview.widget.RecyclerView.Adapter<SkeletonAdapter.VH>() {

        class VH(val view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_company_skeleton, parent, false)
            )
        }

        // Rows are static placeholders, so binding has nothing to set.
        override fun onBindViewHolder(holder: VH, position: Int) {}
        // Always reports the fixed count given at construction, independent of any loaded data.
        override fun getItemCount(): Int = count
    }
}
