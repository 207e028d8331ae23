/*
 * Drives a job-search screen: it turns typed text, chips, pick-one dialogs and incoming navigation
 * arguments into filter calls on JobSearchViewModel, and it shows the postings that come back.
 * Typed text reaches the view model through a main-thread Handler debounce, while dialogs and
 * chips call their setters at once. Each dialog also rewrites its own chip or label, and that
 * visible text is read back to preselect the dialog the next time it opens. The view model's
 * postings, UI state, categories and navigation events are collected only while the view is at
 * least STARTED. The flags held on the fragment outlive a recreated view, so one-time work is not
 * repeated.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobsearch

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentJobSearchBinding
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Hilt annotation names BaseFragment as the real base, so the class extends the Hilt_ class
 * and receives the binding type that getViewBinding inflates.
 */
@AndroidEntryPoint(BaseFragment::class)
class JobSearchFragment : Hilt_JobSearchFragment<FragmentJobSearchBinding>() {

    private val viewModel: JobSearchViewModel by viewModels()
    private lateinit var jobPostingAdapter: JobPostingAdapter
    /**
     * The handler is bound to the main looper, so each debounced search runs on the UI thread.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest pending search so that a new keystroke, IME search, clearAllFilters or
     * onDestroyView can cancel it.
     */
    private var searchRunnable: Runnable? = null
    /**
     * Set on the first non-empty result list, so the save-search banner shows at most once per
     * fragment instance, even after the user closes it.
     */
    private var saveSearchBannerShown = false
    /**
     * A category passed in by navigation waits here until the category list contains it, because
     * the chips do not exist until the categories flow emits.
     */
    private var pendingCategoryArg: String? = null
    /**
     * Lives on the fragment, not the view, so a later setupViews on the same instance does not
     * reapply arguments over filters the user has changed.
     */
    private var incomingArgsApplied = false

    /**
     * Index 0 is the "all cities" entry; showCityDialog maps that index to a null city.
     */
    private val cityOptions = listOf(
        JobSearchViewModel.ALL_CITIES_LABEL,
        "تهران",
        "مشهد",
        "اصفهان",
        "شیراز",
        "تبریز",
        "کرج",
        "رشت",
        "قم"
    )

    /**
     * Each pair holds a shown label and the employment code sent to the view model; index 0 maps
     * to null, which means no filter.
     */
    private val employmentOptions = listOf(
        "همه" to null,
        "تمام وقت" to "FULL_TIME",
        "پاره وقت" to "PART_TIME",
        "قراردادی" to "CONTRACT",
        "کارآموزی" to "INTERNSHIP",
        "پروژه\u200cای" to "FREELANCE"
    )

    /**
     * Lazy because getString needs an attached context, which the fragment does not have when its
     * fields are initialised.
     */
    private val postedTimeOptions by lazy {
        listOf(
            getString(R.string.recruitment_filter_time_any) to null,
            getString(R.string.recruitment_filter_time_today) to PostedTimeFilter.TODAY,
            getString(R.string.recruitment_filter_time_week) to PostedTimeFilter.THIS_WEEK,
            getString(R.string.recruitment_filter_time_month) to PostedTimeFilter.THIS_MONTH
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJobSearchBinding {
        return FragmentJobSearchBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupRecyclerView()
        setupClickListeners()
        setupSearchInput()
        setupCategoryChips()
        applyIncomingArgs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from job details; whether a reload happens is
        // decided inside the view model.
        viewModel.refreshIfStale()
    }

    private fun setupRecyclerView() {
        jobPostingAdapter = JobPostingAdapter { jobPosting ->
            val args = bundleOf("jobId" to jobPosting.id)
            findNavController().navigate(R.id.jobDetailsFragment, args)
        }
        binding.recyclerViewJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = jobPostingAdapter
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnFilters.setOnClickListener { showActiveFiltersDialog() }
        binding.chipRemote.setOnClickListener { toggleRemoteChip() }
        binding.chipEmployment.setOnClickListener { showEmploymentDialog() }
        binding.chipPostedTime.setOnClickListener { showPostedTimeDialog() }
        binding.layoutCityFilter.setOnClickListener { showCityDialog() }
        binding.btnClearCity.setOnClickListener { clearCityFilter() }
        binding.textSort.setOnClickListener { showSortMenu(it) }
        binding.btnClearFilters.setOnClickListener { clearAllFilters() }

        binding.textCloseSaveSearch.setOnClickListener {
            binding.layoutSaveSearch.visibility = View.GONE
        }

        // Only a toast is shown when the switch is turned on; nothing happens when it is turned
        // off.
        binding.switchSaveSearch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(requireContext(), "جستجوی شما ذخیره شد", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupSearchInput() {
        binding.inputSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only the last edit within the delay triggers a search
                searchRunnable?.let(searchHandler::removeCallbacks)
                // The runnable reads the Editable when it runs, so it searches with the text as it
                // stands after the delay, not as it was at posting time.
                searchRunnable = Runnable {
                    viewModel.onSearchQueryChanged(s?.toString().orEmpty())
                }
                searchHandler.postDelayed(searchRunnable!!, SEARCH_DEBOUNCE_MS)
            }
        })

        // The keyboard search action cancels any pending debounce and searches at once; returning
        // true consumes the action, and other actions are left to the default handling.
        binding.inputSearchQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRunnable?.let(searchHandler::removeCallbacks)
                viewModel.onSearchQueryChanged(binding.inputSearchQuery.text?.toString().orEmpty())
                true
            } else {
                false
            }
        }
    }

    private fun setupCategoryChips() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // the chips are rebuilt from the latest category list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categories.collect { categories ->
                    rebuildCategoryChips(categories)
                }
            }
        }
    }

    private fun rebuildCategoryChips(categories: List<String>) {
        val group = binding.chipGroupCategories
        // The selection is read before the views are removed, so it comes from the view model, not
        // from chips that are about to be discarded.
        val previouslySelected = viewModel.selectedCategory()

        group.removeAllViews()

        val allChip = buildCategoryChip(getString(R.string.recruitment_search_category_all), previouslySelected == null) {
            viewModel.setCategory(null)
        }
        group.addView(allChip)

        categories.forEach { category ->
            val isSelected = previouslySelected == category || pendingCategoryArg == category
            group.addView(
                buildCategoryChip(category, isSelected) {
                    viewModel.setCategory(category)
                }
            )
        }

        // If the category is not in this list yet, it stays pending and is tried again on the next
        // emission; once found, it is applied and cleared.
        pendingCategoryArg?.let { category ->
            if (categories.contains(category)) {
                viewModel.setCategory(category)
                pendingCategoryArg = null
            }
        }
    }

    private fun buildCategoryChip(
        label: String,
        isSelected: Boolean,
        onClick: () -> Unit
    ): Chip {
        // The chip is inflated against the group with attach set to false, so its layout params
        // fit the group; the caller adds it to the group.
        return (layoutInflater.inflate(R.layout.item_category_chip, binding.chipGroupCategories, false) as Chip).apply {
            text = label
            isCheckable = true
            this.isChecked = isSelected
            setOnClickListener { onClick() }
        }
    }

    private fun applyIncomingArgs() {
        if (incomingArgsApplied) return
        incomingArgsApplied = true
        // Each argument counts only if it is present and not blank. setText also fires the text
        // watcher, so a query argument both searches at once and queues one debounced search with
        // the same text.
        arguments?.let { args ->
            args.getString("query")?.takeIf { it.isNotBlank() }?.let { query ->
                binding.inputSearchQuery.setText(query)
                viewModel.onSearchQueryChanged(query)
            }
            args.getString("city")?.takeIf { it.isNotBlank() }?.let { city ->
                binding.textCityFilter.text = city
                binding.btnClearCity.visibility = View.VISIBLE
                viewModel.setCity(city)
            }
            // The category is only stored here; rebuildCategoryChips applies it once the matching
            // chip exists.
            args.getString("category")?.takeIf { it.isNotBlank() }?.let { category ->
                pendingCategoryArg = category
            }
        }
    }

    private fun toggleRemoteChip() {
        viewModel.toggleRemoteFilter()
        // After the toggle, the chip reads its state back from the view model instead of flipping
        // it locally, so the label follows the view model.
        val isActive = viewModel.isRemoteFilterActive()
        binding.chipRemote.isSelected = isActive
        binding.chipRemote.text = if (isActive) "دورکاری ✓" else "دورکاری"
    }

    private fun showCityDialog() {
        val currentCity = binding.textCityFilter.text?.toString().orEmpty()
        // The shown label selects the preselected row; a label that matches no option gives -1,
        // which becomes 0 (all cities). For example, if the fourth entry is shown, the dialog
        // opens on index 3.
        val currentIndex = cityOptions.indexOf(currentCity).coerceAtLeast(0)

        MaterialAlertDialogBuilder(requireContext())
            .setTitle("شهر")
            .setSingleChoiceItems(cityOptions.toTypedArray(), currentIndex) { dialog, which ->
                val city = if (which == 0) null else cityOptions[which]
                // The label always shows the chosen entry, including the "all" label for index 0,
                // while the clear button appears only for a real city.
                binding.textCityFilter.text = cityOptions[which]
                binding.btnClearCity.isVisible = city != null
                viewModel.setCity(city)
                dialog.dismiss()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun clearCityFilter() {
        // The view model is set to null, the same as choosing index 0 in the city dialog.
        binding.textCityFilter.text = getString(R.string.recruitment_search_city_all)
        binding.btnClearCity.visibility = View.GONE
        viewModel.setCity(null)
    }

    private fun showActiveFiltersDialog() {
        val active = viewModel.activeFilterDescriptions()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.recruitment_filters_active_title))

        // With no active filters, the dialog shows only a message and a close button. Otherwise it
        // lists the descriptions, which do nothing when tapped, and offers clear-all.
        if (active.isEmpty()) {
            builder
                .setMessage(getString(R.string.recruitment_filters_none))
                .setPositiveButton(getString(R.string.recruitment_filters_close), null)
        } else {
            builder
                .setItems(active.toTypedArray()) { _, _ -> /* no-op */ }
                .setPositiveButton(getString(R.string.recruitment_filters_clear_all)) { _, _ ->
                    clearAllFilters()
                }
                .setNegativeButton(getString(R.string.recruitment_filters_close), null)
        }

        builder.show()
    }

    private fun showEmploymentDialog() {
        val options = employmentOptions.map { it.first }.toTypedArray()
        // The chip shows the dialog title when no type is set, which is not an option label, so
        // that case falls back to the first entry.
        val currentIndex = options.indexOf(binding.chipEmployment.text?.toString().orEmpty()).coerceAtLeast(0)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("وضعیت استخدام")
            .setSingleChoiceItems(options, currentIndex) { dialog, which ->
                val type = employmentOptions[which].second
                // Index 0 restores the title text, which matches no option, so the comment above
                // leads the next open to index 0. Picking index 2 shows that label and sends
                // PART_TIME.
                binding.chipEmployment.text = if (which == 0) "وضعیت استخدام" else options[which]
                binding.chipEmployment.isSelected = which != 0
                viewModel.setEmploymentType(type)
                dialog.dismiss()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun showPostedTimeDialog() {
        val options = postedTimeOptions.map { it.first }.toTypedArray()
        val currentText = binding.chipPostedTime.text?.toString().orEmpty()
        // The chip text matches an option label, or it is the title, which counts as the null "any
        // time" row. For example, a chip showing the week label gives index 2, and the title gives
        // index 0.
        val currentIndex = postedTimeOptions.indexOfFirst { it.first == currentText || (currentText == getString(R.string.recruitment_filter_time_title) && it.second == null) }
            .coerceAtLeast(0)

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.recruitment_filter_time_title))
            .setSingleChoiceItems(options, currentIndex) { dialog, which ->
                val filter = postedTimeOptions[which].second
                // Choosing index 0 puts the title back, which is the text that the lookup above
                // maps to the null row.
                binding.chipPostedTime.text = if (which == 0) getString(R.string.recruitment_filter_time_title) else options[which]
                binding.chipPostedTime.isSelected = filter != null
                viewModel.setPostedTimeFilter(filter)
                dialog.dismiss()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun clearAllFilters() {
        viewModel.clearFilters()
        // The pending search is cancelled first. Then setText("") fires the text watcher, which
        // queues one debounced search with an empty query.
        searchRunnable?.let(searchHandler::removeCallbacks)
        binding.inputSearchQuery.setText("")
        binding.textCityFilter.text = getString(R.string.recruitment_search_city_all)
        binding.btnClearCity.visibility = View.GONE
        binding.chipRemote.isSelected = false
        binding.chipRemote.text = "دورکاری"
        // Only the checked state is cleared here; the chips themselves stay until the categories
        // flow emits again.
        binding.chipGroupCategories.clearCheck()
        binding.chipPostedTime.text = getString(R.string.recruitment_filter_time_title)
        binding.chipPostedTime.isSelected = false
        binding.chipEmployment.text = "وضعیت استخدام"
        binding.chipEmployment.isSelected = false
    }

    private fun showSortMenu(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        // Only these two options are offered. A tapped item is matched back to its SortOption by
        // title, so the titles must be distinct.
        for (option in listOf(SortOption.NEWEST, SortOption.RELEVANT)) {
            popup.menu.add(option.title)
        }
        popup.setOnMenuItemClickListener { menuItem ->
            val option = SortOption.values().firstOrNull { it.title == menuItem.title }
            if (option != null) {
                viewModel.sortJobs(option)
                binding.textSort.text = "مرتب\u200cسازی: ${option.title}"
            }
            // Returns true for every item, so a click is treated as handled even when no option
            // matches its title.
            true
        }
        popup.show()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Three child coroutines collect side by side, and all of them are cancelled
                // together when the view drops below STARTED.
                launch {
                    viewModel.jobPostings.collect { jobs ->
                        jobPostingAdapter.submitList(jobs)
                        updateResultsCount(jobs.size)
                        val isEmpty = jobs.isEmpty()
                        binding.layoutEmptyState.isVisible = isEmpty
                        binding.recyclerViewJobs.isVisible = !isEmpty
                        // The lists are switched per emission: an empty result shows the empty
                        // state and hides the list. The banner is shown only on the first
                        // non-empty list.
                        if (!isEmpty && !saveSearchBannerShown) {
                            saveSearchBannerShown = true
                            binding.layoutSaveSearch.visibility = View.VISIBLE
                        }
                    }
                }

                launch {
                    // The progress bar follows isLoading on each state. A toast appears for every
                    // state that carries a non-null error.
                    viewModel.uiState.collect { state ->
                        binding.progressBar.isVisible = state.isLoading
                        state.error?.let { error ->
                            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                launch {
                    // Only NavigationEvent.Back is handled, by popping the back stack; any other
                    // event type is ignored here.
                    viewModel.navigationEvent.collect { event ->
                        if (event is NavigationEvent.Back) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun updateResultsCount(count: Int) {
        val city = viewModel.selectedCity()
        // A null or blank city gives the country-wide text. Otherwise the city name goes into the
        // string after the count, and the count is converted so that 42 is shown as the Persian
        // digits for four and two.
        binding.textResultsCount.text = if (city.isNullOrBlank()) {
            getString(R.string.recruitment_search_results_country, count.toPersianDigits())
        } else {
            getString(R.string.recruitment_search_results_city, count.toPersianDigits(), city)
        }
    }

    // Shifts ASCII digits ('0' = 48) to Persian digits ('۰' = 1776)
    private fun Int.toPersianDigits(): String {
        return toString().map { char -> char + 1728 }.joinToString("")
    }

    override fun onDestroyView() {
        // A queued search is removed so that it cannot run after the view has been destroyed.
        searchRunnable?.let(searchHandler::removeCallbacks)
        super.onDestroyView()
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 350L
    }
}
