/*
 * Shows a company profile screen by reading the company id from the fragment arguments, asking the
 * view model to load it, and rendering each emitted UI state into the header, about, benefits,
 * specs and active-jobs sections. setupViews wires the toolbar and the job list adapter before it
 * triggers the load. observeViewModel collects the state only while the view is at least STARTED.
 * Benefit chips and spec rows are rebuilt only when their shown texts differ, and each distinct
 * error is toasted once, tracked through shownError.
 */
package com.example.rubikalikepro.features.recruitment.presentation.companyprofiledetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentCompanyProfileDetailBinding
import com.example.rubikalikepro.databinding.ItemRecruitmentSpecRowBinding
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentMonogram
import com.example.rubikalikepro.features.recruitment.presentation.adapter.loadCompanyLogo
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * صفحهٔ پروفایل شرکت.
 *
 * شناسهٔ شرکت از آرگومان `companyId` خوانده می‌شود.
 */
@AndroidEntryPoint(BaseFragment::class)
class CompanyProfileDetailFragment :
    Hilt_CompanyProfileDetailFragment<FragmentCompanyProfileDetailBinding>() {

    /**
     * Scoped to this fragment, so the loaded state outlives view recreation for as long as the
     * fragment instance lives.
     */
    private val viewModel: CompanyProfileDetailViewModel by viewModels()

    /**
     * Taken from the arguments in setupViews; the toast below fires for null or empty, but only a
     * null value skips the load.
     */
    private var currentCompanyId: String? = null
    /**
     * Kept as a field so renderActiveJobs can push lists to it; it stays null until
     * setupActiveJobs runs, which is why renderActiveJobs uses a safe call.
     */
    private var activeJobsAdapter: JobPostingAdapter? = null
    /**
     * The last error value that was toasted. Because it lives on the fragment, a restarted
     * collection that re-delivers the same error does not toast it again.
     */
    private var shownError: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCompanyProfileDetailBinding.inflate(inflater, container, false)

    override fun setupViews() {
        currentCompanyId = arguments?.getString("companyId")
        if (currentCompanyId.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(com.example.rubikalikepro.R.string.recruitment_company_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }

        setupToolbar()
        setupActiveJobs()

        // The load starts after the adapter exists, so the first job list emitted has somewhere to
        // go.
        currentCompanyId?.let(viewModel::loadCompanyProfile)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupActiveJobs() {
        // Each tapped job opens the job details destination, with its id passed under the "jobId"
        // argument.
        activeJobsAdapter = JobPostingAdapter { job ->
            val bundle = Bundle().apply { putString("jobId", job.id) }
            findNavController().navigate(
                com.example.rubikalikepro.R.id.jobDetailsFragment,
                bundle
            )
        }
        binding.recyclerActiveJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = activeJobsAdapter
            // With nested scrolling off, the list moves with the enclosing scrollView instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return; the flow is read
            // through .value elsewhere, so a restart delivers the current state at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressBar.isVisible = state.isLoading
                    // Content is hidden while loading and also when no company is present. For
                    // example, a failed load with a null company shows neither the progress bar
                    // nor the content.
                    binding.scrollView.isVisible = !state.isLoading && state.company != null

                    state.company?.let { renderCompany(it) }
                    // Runs on every emission, even before the company arrives, so the job section
                    // can update on its own.
                    renderActiveJobs(state.activeJobs, state.activeJobsLoaded)

                    // Example: errors "A", "A", null, "A" toast on the first and fourth emissions
                    // only. A null error resets the tracker, so the same message can be shown
                    // again later.
                    if (state.error != shownError) {
                        shownError = state.error
                        state.error?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    // ── رندر ────────────────────────────────────────────────────────────────

    private fun renderCompany(company: CompanyProfile) {
        renderHeader(company)
        renderAbout(company)
        renderBenefits(company)
        renderSpecs(company)
    }

    private fun renderHeader(company: CompanyProfile) {
        // Both logo helpers take a radius in dp, so the pixel dimension is divided by density. For
        // example, 36px at density 3 becomes 12dp.
        val density = binding.root.resources.displayMetrics.density
        // اگر لوگویی تعریف نشده باشد، پیش‌فرض همان حرف اول نام شرکت
        val initial = company.name.take(1).ifBlank { "ک" }
        with(binding.textCompanyLogo) {
            text = initial
            setTextColor(RecruitmentMonogram.foregroundFor(company.name))
            background = RecruitmentMonogram.gradientFor(
                seed = company.name,
                cornerRadiusDp = binding.root.resources.getDimension(
                    com.example.rubikalikepro.R.dimen.recruitment_profile_logo_radius
                ) / density,
                density = density
            )
        }

        // بارگذاری لوگوی واقعی در صورت وجود؛
        // نم‌دار حرفی به‌عنوان نمایندهٔ رنگی تا لحظهٔ بارگذاری (یا در نبود عکس) نمایش داده می‌شود
        binding.imageCompanyLogo.loadCompanyLogo(
            company.logo,
            binding.root.resources.getDimension(
                com.example.rubikalikepro.R.dimen.recruitment_profile_logo_radius
            ) / density,
            monogram = binding.textCompanyLogo
        )

        binding.textCompanyName.text = company.name
        binding.layoutVerifiedBadge.isVisible = company.isVerified
        binding.textCompanyIndustry.text = company.industry

        // نمایش امتیاز به‌صورت عدد اعشاری
        binding.textRatingValue.text = RecruitmentFormat.faDecimal(company.rating)

        // A null count and a blank count both hide the view.
        company.employeeCount?.let {
            binding.textEmployeesValue.isVisible = it.isNotBlank()
            binding.textEmployeesValue.text = RecruitmentFormat.faDigits(it)
        } ?: run { binding.textEmployeesValue.isVisible = false }

        binding.textCityValue.text = company.location

        // تعداد موقعیت‌های باز
        binding.chipOpenPositions.visibility = View.VISIBLE
        // Uses the view model's current job count at header time; renderActiveJobs, called in the
        // same emission, overwrites this text with its own list size.
        binding.chipOpenPositions.text = getString(
            com.example.rubikalikepro.R.string.recruitment_company_open_positions,
            RecruitmentFormat.fa(viewModel.uiState.value.activeJobs.size)
        )
    }

    private fun renderAbout(company: CompanyProfile) {
        // A blank description hides the section title and the card together.
        val hasAbout = company.description.isNotBlank()
        binding.textAboutSection.isVisible = hasAbout
        binding.cardAbout.isVisible = hasAbout
        binding.textCompanyAbout.text = company.description
    }

    private fun renderBenefits(company: CompanyProfile) {
        binding.textBenefitsSection.isVisible = company.benefits.isNotEmpty()
        binding.cardBenefits.isVisible = company.benefits.isNotEmpty()

        // Chips are rebuilt only when their count or texts differ from the benefit list, so a
        // repeated emission of the same company does not add the chips again.
        if (binding.chipGroupBenefits.childCount != company.benefits.size ||
            company.benefits.indices.any {
                (binding.chipGroupBenefits.getChildAt(it) as Chip).text.toString() != company.benefits[it]
            }
        ) {
            // Every child of this group is a chip added here, which is what lets the comparison
            // above cast each child to Chip.
            binding.chipGroupBenefits.removeAllViews()
            company.benefits.forEach { benefit ->
                binding.chipGroupBenefits.addView(buildBenefitChip(benefit))
            }
        }
    }

    private fun buildBenefitChip(text: String): Chip =
        Chip(requireContext()).apply {
            this.text = text
            chipBackgroundColor = ColorStateList.valueOf(
                requireContext().getColor(com.example.rubikalikepro.R.color.recruitment_chip_bg)
            )
            chipStrokeWidth = 0f
            // The corner radius is half of the full-radius dimension.
            chipCornerRadius = resources.getDimension(
                com.example.rubikalikepro.R.dimen.recruitment_radius_full
            ) / 2f
            chipMinHeight = resources.getDimension(
                com.example.rubikalikepro.R.dimen.recruitment_badge_height
            )
            chipStartPadding = resources.getDimension(
                com.example.rubikalikepro.R.dimen.recruitment_badge_padding_h
            )
            chipEndPadding = resources.getDimension(
                com.example.rubikalikepro.R.dimen.recruitment_badge_padding_h
            )
            textSize = 12f
            setTextColor(requireContext().getColor(com.example.rubikalikepro.R.color.recruitment_chip_text))
            // The chips only display text and do not react to taps or selection.
            isClickable = false
            isCheckable = false
        }

    private fun renderSpecs(company: CompanyProfile) {
        // Rows keep a fixed order: founded year, field, employees, city. Each row is skipped when
        // its value is absent; employee count is added whenever it is non-null, even if blank.
        val specs = buildList {
            company.foundedYear?.let {
                add(getString(com.example.rubikalikepro.R.string.recruitment_company_spec_founded) to RecruitmentFormat.fa(it))
            }
            if (company.industry.isNotBlank()) {
                add(getString(com.example.rubikalikepro.R.string.recruitment_company_spec_field) to company.industry)
            }
            company.employeeCount?.let {
                add(getString(com.example.rubikalikepro.R.string.recruitment_company_spec_employees) to RecruitmentFormat.faDigits(it))
            }
            if (company.location.isNotBlank()) {
                add(getString(com.example.rubikalikepro.R.string.recruitment_company_spec_city) to company.location)
            }
        }

        binding.textSpecsSection.isVisible = specs.isNotEmpty()
        binding.cardSpecs.isVisible = specs.isNotEmpty()

        // Rows are rebuilt only when the row count or row texts differ from the specs, so repeated
        // emissions do not append duplicate rows.
        if (binding.layoutCompanySpecs.childCount != specs.size ||
            specs.indices.any { i ->
                val shown = ItemRecruitmentSpecRowBinding.bind(binding.layoutCompanySpecs.getChildAt(i))
                // Existing children can be rebound with the row binding because each one was
                // inflated from that layout in the loop below.
                shown.textSpecLabel.text.toString() != specs[i].first ||
                    shown.textSpecValue.text.toString() != specs[i].second
            }
        ) {
            binding.layoutCompanySpecs.removeAllViews()
            specs.forEachIndexed { index, (label, value) ->
                val row = ItemRecruitmentSpecRowBinding.inflate(
                    layoutInflater, binding.layoutCompanySpecs, false
                )
                row.textSpecLabel.text = label
                row.textSpecValue.text = value
                // Only the last row has no divider. For example, three specs give dividers on rows
                // 0 and 1.
                row.viewSpecDivider.isVisible = index != specs.lastIndex
                binding.layoutCompanySpecs.addView(row.root)
            }
        }
    }

    private fun renderActiveJobs(activeJobs: List<JobPosting>, loaded: Boolean) {
        // Passing an equal list again lets the adapter's submitList skip redundant changes.
        activeJobsAdapter?.submitList(activeJobs)

        // Until the jobs are marked loaded, the whole section stays hidden, so an empty list is
        // not shown as "no jobs" before the load finishes.
        binding.textActiveJobsSection.isVisible = loaded
        binding.recyclerActiveJobs.isVisible = loaded && activeJobs.isNotEmpty()
        // Once loaded, exactly one of the list or the empty layout is visible: 0 jobs shows the
        // empty layout, and 2 jobs shows the list.
        binding.layoutActiveJobsEmpty.isVisible = loaded && activeJobs.isEmpty()

        // به‌روزرسانی عدد موقعیت‌های باز
        binding.chipOpenPositions.text = getString(
            com.example.rubikalikepro.R.string.recruitment_company_open_positions,
            RecruitmentFormat.fa(activeJobs.size)
        )
    }
}
