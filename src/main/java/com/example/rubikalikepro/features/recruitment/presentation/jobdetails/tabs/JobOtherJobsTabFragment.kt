/*
 * Shows other job postings in a tab, reading them from the job details view model owned by the
 * parent fragment. setupViews builds the adapter and attaches it to the recycler, and
 * observeViewModel collects UI state to switch between progress, list and empty views and to
 * submit the postings. If the adapter is still null when state arrives, the safe call skips
 * submitList. Tapping a posting navigates to job details for it.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentJobOtherJobsTabBinding
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class JobOtherJobsTabFragment : Hilt_JobOtherJobsTabFragment<FragmentJobOtherJobsTabBinding>() {

    /**
     * The parent fragment is the owner, so this tab shares one view model instance with the parent
     * and anything else scoped to it.
     */
    private val viewModel: JobDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var otherJobsAdapter: JobPostingAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentJobOtherJobsTabBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Navigation passes the tapped job's id under the "jobId" key.
        otherJobsAdapter = JobPostingAdapter { job ->
            val bundle = android.os.Bundle().apply { putString("jobId", job.id) }
            findNavController().navigate(
                com.example.rubikalikepro.R.id.jobDetailsFragment,
                bundle
            )
        }
        binding.recyclerOtherJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = otherJobsAdapter
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressOtherJobs.isVisible = !state.otherJobsLoaded
                    // Before otherJobsLoaded only the spinner shows. After loading, an empty list
                    // shows the empty layout and a non-empty list shows the recycler, so one of
                    // the three views is visible at a time.
                    binding.recyclerOtherJobs.isVisible   = state.otherJobsLoaded && state.otherJobs.isNotEmpty()
                    binding.layoutOtherJobsEmpty.isVisible = state.otherJobsLoaded && state.otherJobs.isEmpty()
                    // The list is submitted even before loading finishes, while the recycler is
                    // still hidden.
                    otherJobsAdapter?.submitList(state.otherJobs)
                }
            }
        }
    }
}
