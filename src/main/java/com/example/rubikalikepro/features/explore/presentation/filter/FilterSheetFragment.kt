/*
 * Shows a bottom sheet where the user edits a search query and per-category filters, then hands
 * the result to the parent fragment. The search row is built once, and per-category rows are
 * rebuilt from the parent ExploreViewModel's filter definitions each time they are collected. Each
 * row builder registers a holder in rowHolders that keeps the row's input views or chosen value.
 * Apply turns the holders into a key-to-FilterSelection map and passes it, with the trimmed query,
 * to the parent if it implements FilterApplier. Reset clears every input and then applies at once.
 */
package com.example.rubikalikepro.features.explore.presentation.filter

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemFilterInputBinding
import com.example.rubikalikepro.databinding.SheetFiltersBinding
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.FilterSelection
import com.example.rubikalikepro.features.explore.domain.model.FilterType
import com.example.rubikalikepro.features.explore.presentation.ExploreViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch

/**
 * Bottom-sheet rendered on top of Explore to edit search + per-category filters.
 *
 * The parent fragment implements [FilterApplier] and receives the selections.
 * Per-category filter rows are rebuilt whenever the parent [ExploreViewModel]
 * emits new filter definitions.
 */
class FilterSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be implemented by the parent fragment; applyAndDismiss uses a safe cast, so a parent
     * without it never receives the selections, but the sheet still closes.
     */
    interface FilterApplier {
        fun onFiltersApplied(query: String, selections: Map<String, FilterSelection>)
    }

    private var _binding: SheetFiltersBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the parent fragment, so the sheet shares the parent's ViewModel instance; the
     * sheet must be shown as a child fragment or requireParentFragment throws.
     */
    private val parentViewModel: ExploreViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * One holder per per-category row, in definition order; cleared on every rebuild so rows that
     * are gone no longer add selections.
     */
    private val rowHolders = mutableListOf<FilterRowHolder>()
    /**
     * Kept outside rowHolders because the search row survives rebuilds and is read separately for
     * the query.
     */
    private var searchInputBinding: ItemFilterInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SheetFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observing, so the search label and input sit at children 0 and 1, which
        // rebuildFilterRows relies on keeping.
        buildSearchRow(initialQuery = parentViewModel.currentSearchQuery())
        observeFilterDefinitions()

        binding.btnCloseFilters.setOnClickListener { dismiss() }
        binding.btnApplyFilters.setOnClickListener { applyAndDismiss() }
        binding.btnResetFilters.setOnClickListener { resetAll() }
    }

    private fun buildSearchRow(initialQuery: String) {
        val label = filterLabel(getString(R.string.showcase_search_title))
        val input = ItemFilterInputBinding.inflate(layoutInflater, binding.filterContainer, false).apply {
            inputLayout.hint = getString(R.string.showcase_search_hint)
            edtFilterValue.setText(initialQuery)
        }
        searchInputBinding = input
        binding.filterContainer.addView(label)
        binding.filterContainer.addView(
            input.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = dp(4) },
        )
    }

    private fun observeFilterDefinitions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission rebuilds the category rows from scratch, so values already typed
                // or chosen in those rows are not carried over.
                parentViewModel.filterDefinitions.collect { defs ->
                    if (_binding == null) return@collect
                    rebuildFilterRows(defs)
                }
            }
        }
    }

    private fun rebuildFilterRows(defs: List<CategoryFilter>) {
        // Drop previously built rows. Keep the search row (first two children:
        // its label and its input). Everything after that belongs to the
        // per-category filters.
        rowHolders.clear()
        val container = binding.filterContainer
        // Removes from the end until two children remain; with 7 children it removes indices 6, 5,
        // 4, 3, 2.
        while (container.childCount > 2) {
            container.removeViewAt(container.childCount - 1)
        }

        // With no definitions rowHolders stays empty, so applying sends only the query and an
        // empty map.
        if (defs.isEmpty()) {
            val empty = TextView(requireContext()).apply {
                text = getString(R.string.showcase_filter_none_for_category)
                textSize = 13f
                setPadding(0, dp(16), 0, dp(8))
                setTextColor(requireContext().getColor(R.color.showcase_text_hint))
            }
            container.addView(empty)
            return
        }

        defs.forEach { def ->
            container.addView(buildRowFor(def))
        }
    }

    // region Per-row builders ----------------------------------------------

    private fun buildRowFor(def: CategoryFilter): View = when (def.type) {
        // The when is an expression, so it must cover every FilterType value.
        FilterType.SELECT -> buildSelectRow(def)
        FilterType.RANGE -> buildRangeRow(def)
        FilterType.TEXT -> buildTextRow(def)
    }

    private fun filterLabel(text: String): TextView = TextView(requireContext()).apply {
        this.text = text
        textSize = 13f
        setTextColor(requireContext().getColor(R.color.showcase_text_secondary))
        setPadding(0, dp(14), 0, 0)
    }

    /**
     * Builds a single-selection chip group led by a pre-checked "All" chip that maps to a null
     * value.
     */
    private fun buildSelectRow(def: CategoryFilter): View {
        val holder = SelectRowHolder(def.key)
        rowHolders.add(holder)

        val group = ChipGroup(requireContext()).apply {
            isSingleSelection = true
            chipSpacingHorizontal = dp(8)
        }
        // First chip is "All"
        val all = chip(getString(R.string.showcase_all_children)).apply {
            // Each chip gets its own generated id so the group can tell chips apart when keeping
            // one checked.
            id = View.generateViewId()
            isChecked = true
            // Only the checked event updates the holder; the unchecked event that comes with
            // switching chips is ignored.
            setOnCheckedChangeListener { _, checked ->
                if (checked) holder.selectedValue = null
            }
        }
        group.addView(all)

        def.options.forEach { opt ->
            val c = chip(opt.label).apply {
                id = View.generateViewId()
                setOnCheckedChangeListener { _, checked ->
                    if (checked) holder.selectedValue = opt.value
                }
            }
            group.addView(c)
        }

        // Label stacked above the chip group.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterLabel(def.label))
            addView(group)
        }
    }

    private fun chip(text: String): Chip = Chip(requireContext()).apply {
        this.text = text
        isCheckable = true
    }

    private fun buildRangeRow(def: CategoryFilter): View {
        val holder = RangeRowHolder(def.key)
        rowHolders.add(holder)

        // Inflated against filterContainer only for layout params; attachToParent is false, and
        // the row below adds the view.
        val from = ItemFilterInputBinding.inflate(layoutInflater, binding.filterContainer, false).apply {
            inputLayout.hint = getString(R.string.showcase_filter_from)
            edtFilterValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // The holder reads this field later to parse the lower bound.
        holder.minInput = from.edtFilterValue

        val to = ItemFilterInputBinding.inflate(layoutInflater, binding.filterContainer, false).apply {
            inputLayout.hint = getString(R.string.showcase_filter_to)
            edtFilterValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        holder.maxInput = to.edtFilterValue

        val row = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            // Zero width with weight 1 on both inputs splits the row evenly, and marginEnd leaves
            // a gap between them.
            addView(
                from.root,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginEnd = dp(8)
                },
            )
            addView(
                to.root,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
            )
        }

        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterLabel(def.label))
            addView(row)
        }
    }

    private fun buildTextRow(def: CategoryFilter): View {
        val holder = TextRowHolder(def.key)
        rowHolders.add(holder)
        // The same label serves as both the heading text and the input hint.
        val input = ItemFilterInputBinding.inflate(layoutInflater, binding.filterContainer, false).apply {
            inputLayout.hint = def.label
        }
        holder.input = input.edtFilterValue
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(filterLabel(def.label))
            addView(input.root)
        }
    }

    // endregion ------------------------------------------------------------

    private fun applyAndDismiss() {
        // A missing binding or null text gives an empty query rather than null.
        val query = searchInputBinding?.edtFilterValue?.text?.toString()?.trim().orEmpty()
        // associate keeps the last pair for a repeated key, so two rows with the same key send
        // only the later row's selection.
        val selections = rowHolders.associate { it.toSelection() }
        (parentFragment as? FilterApplier)?.onFiltersApplied(query, selections)
        dismiss()
    }

    /**
     * Clearing happens first, so the immediate apply sends an empty query and cleared holders,
     * then closes the sheet.
     */
    private fun resetAll() {
        searchInputBinding?.edtFilterValue?.setText("")
        rowHolders.forEach { it.reset() }
        applyAndDismiss()
    }

    /**
     * Truncates toward zero; at density 2.75, dp(4) = 11 and dp(14) = 38.5, which becomes 38.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled together with the search binding so neither outlives the view.
        _binding = null
        searchInputBinding = null
    }

    // region Row holders -----------------------------------------------

    private sealed class FilterRowHolder(val key: String) {
        /**
         * Returns a pair so applyAndDismiss can build the map with associate.
         */
        abstract fun toSelection(): Pair<String, FilterSelection>
        abstract fun reset()
    }

    private class SelectRowHolder(key: String) : FilterRowHolder(key) {
        /**
         * Null stands for the "All" chip, meaning no value is chosen.
         */
        var selectedValue: String? = null
        override fun toSelection(): Pair<String, FilterSelection> =
            key to FilterSelection.Select(selectedValue)
        override fun reset() { selectedValue = null }
    }

    private class RangeRowHolder(key: String) : FilterRowHolder(key) {
        var minInput: TextInputEditText? = null
        var maxInput: TextInputEditText? = null
        override fun toSelection(): Pair<String, FilterSelection> {
            // Blank, non-numeric or out-of-Long-range text gives a null bound; " 42 " parses to
            // 42.
            val min = minInput?.text?.toString()?.trim()?.toLongOrNull()
            val max = maxInput?.text?.toString()?.trim()?.toLongOrNull()
            return key to FilterSelection.Range(min, max)
        }
        override fun reset() {
            minInput?.setText("")
            maxInput?.setText("")
        }
    }

    private class TextRowHolder(key: String) : FilterRowHolder(key) {
        var input: TextInputEditText? = null
        /**
         * Sends an empty string, never null, when the field is blank or missing.
         */
        override fun toSelection(): Pair<String, FilterSelection> =
            key to FilterSelection.Text(input?.text?.toString()?.trim().orEmpty())
        override fun reset() { input?.setText("") }
    }

    // endregion --------------------------------------------------------

    companion object {
        /**
         * Tag the sheet can be shown under in the fragment manager.
         */
        const val TAG = "FilterSheet"
    }
}
