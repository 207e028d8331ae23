/*
 * Renders the "about" tab of a job details screen from state held by the parent fragment's view
 * model. The view model's uiState is collected only while the view is at least STARTED. Each
 * emission redraws the job sections: spec chips, employer highlights, description and duties, work
 * spec rows and day counters. It also redraws the similar-jobs list. Sections with nothing to show
 * are set to GONE, and inflated rows are cleared before being rebuilt, while tapping a similar job
 * opens a new details screen for it.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentJobAboutTabBinding
import com.example.rubikalikepro.databinding.ItemRecruitmentCheckRowBinding
import com.example.rubikalikepro.databinding.ItemRecruitmentSpecRowBinding
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class JobAboutTabFragment : Hilt_JobAboutTabFragment<FragmentJobAboutTabBinding>() {

    /**
     * Scoped to the parent fragment, so this tab shares the instance and state of the hosting
     * details screen instead of getting its own.
     */
    private val viewModel: JobDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Created in setupSimilarJobs; renderSimilarJobs reaches it through a safe call, so while it
     * is still null a submitted list is skipped.
     */
    private var similarJobsAdapter: JobPostingAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJobAboutTabBinding =
        FragmentJobAboutTabBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setupSimilarJobs()
        setupReportRow()
    }

    private fun setupSimilarJobs() {
        similarJobsAdapter = JobPostingAdapter { job ->
            val bundle = Bundle().apply { putString("jobId", job.id) }
            findNavController().navigate(R.id.jobDetailsFragment, bundle)
        }
        binding.recyclerSimilarJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = similarJobsAdapter
        }
    }

    private fun setupReportRow() {
        binding.textReport.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.recruitment_job_report_dialog_title))
                .setMessage(getString(R.string.recruitment_job_report_dialog_message))
                .setPositiveButton(getString(R.string.recruitment_job_report_confirm)) { _, _ ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.recruitment_job_report_done),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                .setNegativeButton(getString(R.string.recruitment_job_report_cancel), null)
                .show()
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so binding is not touched while stopped; tying it to viewLifecycleOwner
            // ends it with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    state.job?.let { renderJob(it) }
                    renderSimilarJobs(state.similarJobs, state.similarJobsLoaded)
                }
            }
        }
    }

    private fun renderJob(job: JobPosting) {
        renderKeySpecs(job)
        renderHighlights(job)
        renderDescription(job)
        renderWorkSpecs(job)
        renderCounters(job)
    }

    private fun renderKeySpecs(job: JobPosting) {
        // Hidden when null or blank; text is set whenever the value is non-null, so a blank level
        // gets its text but stays hidden.
        binding.chipEducation.visibility =
            if (job.educationLevel.isNullOrBlank()) View.GONE else View.VISIBLE
        job.educationLevel?.let { binding.chipEducation.text = it }

        // Experience and cooperation chips are always shown, with text mapped by RecruitmentFormat
        // from the job's fields.
        binding.chipExperience.visibility = View.VISIBLE
        binding.chipExperience.text = RecruitmentFormat.experienceFa(job.experienceLevel)

        binding.chipCategory.visibility =
            if (job.jobCategory.isNullOrBlank()) View.GONE else View.VISIBLE
        job.jobCategory?.let { binding.chipCategory.text = it }

        binding.chipCooperation.visibility = View.VISIBLE
        binding.chipCooperation.text = RecruitmentFormat.employmentFa(job.employmentType)

        // A null salary falls back to the negotiable string, so the salary chip is always shown.
        val salaryText = job.salary ?: getString(R.string.recruitment_job_salary_negotiable)
        binding.chipSalary.visibility = View.VISIBLE
        binding.chipSalary.text = salaryText
    }

    private fun renderHighlights(job: JobPosting) {
        val items = job.employerHighlights
        binding.textHighlightsSection.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cardHighlights.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        // This runs on every emission, so clearing first keeps rows from piling up: three
        // highlights emitted twice still give three rows.
        binding.layoutHighlights.removeAllViews()
        items.forEach { text ->
            val row = ItemRecruitmentCheckRowBinding.inflate(layoutInflater, binding.layoutHighlights, false)
            row.textCheckItem.text = text
            binding.layoutHighlights.addView(row.root)
        }
    }

    private fun renderDescription(job: JobPosting) {
        // Title and card show if either part exists; a blank description with two duties shows the
        // card holding only the duties text.
        val hasDescription = job.description.isNotBlank()
        val hasDuties = job.duties.isNotEmpty()
        val showSection = hasDescription || hasDuties

        binding.textDescriptionSection.visibility = if (showSection) View.VISIBLE else View.GONE
        binding.cardDescription.visibility = if (showSection) View.VISIBLE else View.GONE

        binding.textDescription.visibility = if (hasDescription) View.VISIBLE else View.GONE
        binding.textDescription.text = job.description

        binding.textDuties.visibility = if (hasDuties) View.VISIBLE else View.GONE
        // Duties are numbered from one through RecruitmentFormat.fa and placed one per line, so
        // ["A", "B"] gives fa(1) + ". A", a newline, then fa(2) + ". B".
        binding.textDuties.text = job.duties.mapIndexed { index, duty ->
            "${RecruitmentFormat.fa(index + 1)}. $duty"
        }.joinToString(separator = "\n")
    }

    private fun renderWorkSpecs(job: JobPosting) {
        // Label/value pairs are added in a fixed order and optional ones are skipped when null;
        // the cooperation row is added unconditionally, so the list always has at least one row.
        val rows = buildList {
            job.workLocation?.let { add(getString(R.string.recruitment_job_spec_location) to it) }
            job.workSchedule?.let { add(getString(R.string.recruitment_job_spec_schedule) to it) }
            add(
                getString(R.string.recruitment_job_spec_cooperation) to
                    RecruitmentFormat.employmentFa(job.employmentType),
            )
            if (job.benefits.isNotEmpty()) {
                add(
                    getString(R.string.recruitment_job_spec_benefits) to
                        job.benefits.joinToString("، "),
                )
            }
            job.travelRequirement?.let {
                add(getString(R.string.recruitment_job_spec_travel) to it)
            }
        }

        binding.textWorkSpecsSection.visibility = if (rows.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cardWorkSpecs.visibility = if (rows.isNotEmpty()) View.VISIBLE else View.GONE

        // Cleared before rebuilding for the same reason as the highlights, since every emission
        // with a job calls this.
        binding.layoutWorkSpecs.removeAllViews()
        rows.forEachIndexed { index, (label, value) ->
            val row = ItemRecruitmentSpecRowBinding.inflate(layoutInflater, binding.layoutWorkSpecs, false)
            row.textSpecLabel.text = label
            row.textSpecValue.text = value
            // Only the last row hides its divider; with three rows, the rows at index 0 and 1 show
            // one.
            row.viewSpecDivider.visibility = if (index == rows.lastIndex) View.GONE else View.VISIBLE
            binding.layoutWorkSpecs.addView(row.root)
        }
    }

    private fun renderCounters(job: JobPosting) {
        binding.textDaysPublished.text = RecruitmentFormat.daysSincePublished(job)

        val daysLeft = RecruitmentFormat.daysLeftToApply(job)
        // A null result hides the deadline card; the text is updated only when a value exists.
        binding.cardDeadline.visibility = if (daysLeft != null) View.VISIBLE else View.GONE
        daysLeft?.let { binding.textDaysLeft.text = it }
    }

    private fun renderSimilarJobs(similarJobs: List<JobPosting>, loaded: Boolean) {
        // The list is submitted even before loading finishes, and the loaded flag only drives
        // visibility. When not loaded, all three views are hidden. When loaded with no jobs, the
        // header and empty text show. When loaded with jobs, the header and the list show.
        similarJobsAdapter?.submitList(similarJobs)
        binding.textSimilarSection.visibility = if (loaded) View.VISIBLE else View.GONE
        binding.recyclerSimilarJobs.visibility =
            if (loaded && similarJobs.isNotEmpty()) View.VISIBLE else View.GONE
        binding.textSimilarEmpty.visibility =
            if (loaded && similarJobs.isEmpty()) View.VISIBLE else View.GONE
    }
}
