/*
 * Shows a list of interview tips that can be filtered by category, drawn entirely from the view
 * model's UI state. Each emitted state is passed to render, which picks one of four mutually
 * exclusive panes: skeleton while loading, then error, then empty, then the tip list. Category
 * chips are rebuilt from that state on every content render, and checking a chip sends the choice
 * back to the view model, which emits a new state. A pulsing alpha animator runs on the skeleton
 * only while loading and is stopped when loading ends or the view is destroyed.
 */
package com.example.rubikalikepro.features.recruitment.presentation.interviewguide

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentInterviewGuideBinding
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InterviewGuideFragment : Hilt_InterviewGuideFragment<FragmentInterviewGuideBinding>() {

    private val viewModel: InterviewGuideViewModel by viewModels()
    /**
     * Created once per fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val tipsAdapter = InterviewTipAdapter()
    /**
     * Non-null only while the skeleton is pulsing; stopSkeletonPulse clears it.
     */
    private var skeletonAnimator: ObjectAnimator? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInterviewGuideBinding {
        return FragmentInterviewGuideBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.recyclerTips.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTips.adapter = tipsAdapter

        binding.buttonRetry.setOnClickListener { viewModel.retry() }
    }

    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { state -> render(state) }
    }

    private fun render(state: InterviewGuideViewModel.UiState) {
        // Loading takes priority over error: a state with both flags set shows only the skeleton.
        binding.layoutSkeleton.isVisible = state.isLoading
        binding.layoutError.isVisible = state.hasError && !state.isLoading
        binding.layoutEmpty.isVisible =
            !state.isLoading && !state.hasError && state.tips.isEmpty()
        binding.recyclerTips.isVisible =
            !state.isLoading && !state.hasError && state.tips.isNotEmpty()

        if (state.isLoading) startSkeletonPulse() else stopSkeletonPulse()

        binding.scrollCategories.isVisible =
            !state.isLoading && !state.hasError && state.categories.isNotEmpty()
        binding.textTipsCount.isVisible = state.tips.isNotEmpty()

        // Chips, list and count are refreshed only when tips are shown; in other states the
        // previous chips and list stay as they were, hidden.
        if (!state.isLoading && !state.hasError && state.tips.isNotEmpty()) {
            renderChips(state)
            tipsAdapter.submitList(state.visibleTips)
            binding.textTipsCount.text =
                getString(R.string.recruitment_interview_tips_count, RecruitmentFormat.fa(state.visibleTips.size))
        }
    }

    private fun renderChips(state: InterviewGuideViewModel.UiState) {
        binding.chipGroupCategories.removeAllViews()
        // The group listener is detached while chips are rebuilt and reattached only after every
        // chip is added.
        binding.chipGroupCategories.setOnCheckedStateChangeListener(null)

        // A null entry stands for "all": categories [A, B] give chips [all, A, B], and a null
        // selectedCategory checks the first.
        val options: List<String?> = listOf(null) + state.categories
        options.forEach { category ->
            val chip = Chip(requireContext()).apply {
                text = category ?: getString(R.string.recruitment_interview_category_all)
                isCheckable = true
                isCheckedIconVisible = false
                chipStrokeWidth = resources.getDimension(R.dimen.recruitment_card_border_width)
                chipStrokeColor = requireContext().getColorStateList(R.color.recruitment_chip_filter_stroke_selector)
                chipBackgroundColor = requireContext().getColorStateList(R.color.recruitment_chip_filter_bg_selector)
                setTextColor(requireContext().getColorStateList(R.color.recruitment_chip_filter_text_selector))
                chipMinHeight = resources.getDimension(R.dimen.recruitment_chip_height)
                chipStartPadding = resources.getDimension(R.dimen.recruitment_chip_padding_h)
                chipEndPadding = resources.getDimension(R.dimen.recruitment_chip_padding_h)
                // Set before the chip's own listener is attached, so restoring the checked chip
                // does not call selectCategory again.
                isChecked = state.selectedCategory == category
                setTag(R.id.recruitment_tag_category, category)
            }

            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The "all" chip's tag is null, so checking it selects null.
                    viewModel.selectCategory(chip.getTag(R.id.recruitment_tag_category) as? String)
                }
            }

            binding.chipGroupCategories.addView(chip)
        }

        binding.chipGroupCategories.setOnCheckedStateChangeListener { _, checkedIds ->
            // Nothing checked: fall back to all categories
            if (checkedIds.isEmpty()) {
                viewModel.selectCategory(null)
            }
        }
    }

    private fun startSkeletonPulse() {
        // render runs on every loading state, so this guard stops a second animator from being
        // stacked on the running one.
        if (skeletonAnimator?.isRunning == true) return
        // Fades from full alpha to 0.45 and back over 1100 ms, repeating until cancelled.
        skeletonAnimator = ObjectAnimator.ofFloat(binding.layoutSkeleton, "alpha", 1f, 0.45f, 1f).apply {
            duration = 1100
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopSkeletonPulse() {
        skeletonAnimator?.cancel()
        skeletonAnimator = null
        // Cancelling can leave alpha at any value in mid-fade, so it is reset to fully opaque.
        binding.layoutSkeleton.alpha = 1f
    }

    override fun onDestroyView() {
        // The animator repeats forever, so it is cancelled along with the view it animates, while
        // the binding still holds that view.
        stopSkeletonPulse()
        // Detaches the long-lived adapter so it no longer holds the destroyed RecyclerView.
        binding.recyclerTips.adapter = null
        super.onDestroyView()
    }
}
