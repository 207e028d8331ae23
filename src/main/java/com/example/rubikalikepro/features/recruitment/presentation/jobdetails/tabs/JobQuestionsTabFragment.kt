/*
 * Shows loading and empty states for the questions tab of a job details screen, reading state from
 * a view model shared with the parent fragment. Nothing is rendered in setupViews; all view
 * updates come from collecting uiState.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentJobQuestionsTabBinding
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment because Hilt generates the superclass
 * Hilt_JobQuestionsTabFragment, which extends it.
 */
@AndroidEntryPoint(BaseFragment::class)
class JobQuestionsTabFragment : Hilt_JobQuestionsTabFragment<FragmentJobQuestionsTabBinding>() {

    /**
     * Scoping to the parent fragment lets sibling tabs share one JobDetailsViewModel and its
     * loaded data instead of each creating its own.
     */
    private val viewModel: JobDetailsViewModel by viewModels({ requireParentFragment() })

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJobQuestionsTabBinding =
        FragmentJobQuestionsTabBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Content rendering is handled in observeViewModel
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is only
            // touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressQuestions.isVisible = !state.questionsLoaded
                    // Empty state only once loading finished and no questions came back
                    binding.layoutQuestionsEmpty.isVisible = state.questionsLoaded && state.questions.isEmpty()
                }
            }
        }
    }
}
