package com.example.rubikalikepro.features.recruitment.presentation.jobdetails

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentJobDetailsBinding
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentMonogram
import com.example.rubikalikepro.features.recruitment.presentation.adapter.loadCompanyLogo
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs.JobDetailsTabsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows one job posting identified by the "jobId" argument: a header, four tabs and an apply
 * button that opens the CV builder.
 */
@AndroidEntryPoint(BaseFragment::class)
class JobDetailsFragment : Hilt_JobDetailsFragment<FragmentJobDetailsBinding>() {

    private val viewModel: JobDetailsViewModel by viewModels()
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** Job id read from the navigation arguments. */
    private var currentJobId: String? = null

    /** Error whose toast was last shown, so the same stored error is not toasted again. */
    private var shownError: String? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJobDetailsBinding {
        return FragmentJobDetailsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        currentJobId = arguments?.getString("jobId")
        // Setup still runs after this toast, so the toolbar, tabs and listeners are wired even
        // without an id.
        if (currentJobId.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.recruitment_job_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }

        setupToolbar()
        setupTabs()
        setupClickListeners()

        // Load job details using the nav-arg id.
        val id = currentJobId
        // An empty id is non-null, so it still reaches `loadJobDetails` after the toast.
        if (id != null) {
            viewModel.loadJobDetails(id)
        }
    }

    /**
     * TopAppBar wiring: inflates the menu, tints the share icon, and wires the navigation,
     * share and favourite actions.
     */
    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.recruitment_job_details_menu)

        // Only the share icon is tinted here; the favourite icon is tinted in `updateFavoriteIcon`
        // because its drawable is replaced.
        binding.toolbar.menu.findItem(R.id.recruitment_action_share)?.icon?.setTintList(
            ColorStateList.valueOf(requireContext().getColor(R.color.recruitment_text_secondary))
        )

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.recruitment_action_share -> {
                    shareCurrentJob()
                    true
                }
                R.id.recruitment_action_favorite -> {
                    viewModel.toggleFavorite()
                    true
                }
                else -> false
            }
        }
    }

    /** Wire the TabLayout + ViewPager2 (About / Company / Other Jobs / Questions). */
    private fun setupTabs() {
        val adapter = JobDetailsTabsAdapter(this)
        binding.viewPager.adapter = adapter

        // Keep the other tab pages alive while switching between tabs.
        binding.viewPager.offscreenPageLimit = 3

        // Order must match the adapter's page order; `titles[position]` throws if the adapter ever
        // reports more than four pages.
        val titles = listOf(
            getString(R.string.recruitment_job_tab_about),
            getString(R.string.recruitment_job_tab_company),
            getString(R.string.recruitment_job_tab_other_jobs),
            getString(R.string.recruitment_job_tab_questions)
        )

        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }
        mediator.attach()
        // Kept so `onDestroyView` can detach it.
        tabLayoutMediator = mediator
    }

    /** Wire up the two clickable surfaces in this fragment (company name + apply CTA). */
    private fun setupClickListeners() {
        binding.textCompanyName.setOnClickListener {
            navigateToCompanyProfile()
        }

        binding.buttonApply.setOnClickListener {
            // Null until the job loads; the CTA is hidden until then, and `putString` stores the
            // null as is.
            val jobTitle = viewModel.uiState.value.job?.title
            val bundle = Bundle().apply {
                putString("targetJobTitle", jobTitle)
            }
            findNavController().navigate(R.id.cvBuilderFragment, bundle)
        }
    }

    /**
     * Resolve the company id (prefer the populated company profile; fall back to the job's
     * `companyId`) and navigate. If both are missing we surface a toast.
     */
    private fun navigateToCompanyProfile() {
        // A populated company profile wins; the job's own `companyId` is used only when the
        // profile is absent.
        val companyId = viewModel.uiState.value.company?.id
            ?: viewModel.uiState.value.job?.companyId

        if (companyId == null) {
            Toast.makeText(
                requireContext(),
                getString(R.string.recruitment_job_company_not_found_title),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val bundle = Bundle().apply {
            putString("companyId", companyId)
        }
        findNavController().navigate(R.id.companyProfileDetailFragment, bundle)
    }

    /** Launch an Android share sheet with the current job's metadata. */
    private fun shareCurrentJob() {
        // Sharing does nothing until a job is loaded.
        val job = viewModel.uiState.value.job ?: return
        val salary = job.salary ?: getString(R.string.recruitment_job_salary_negotiable)
        // For example: "Title | Company\nLocation — Salary", with the negotiable string in place
        // of a null salary.
        val text = buildString {
            append(job.title)
            append(" | ")
            append(job.companyName)
            append("\n")
            append(job.location)
            append(" — ")
            append(salary)
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.recruitment_job_share_via)))
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so binding is only touched
            // while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // UI state
                launch {
                    viewModel.uiState.collect { state ->
                        binding.progressBar.isVisible = state.isLoading
                        binding.layoutContent.isVisible = !state.isLoading && state.job != null

                        // CTA shown only once the job has loaded
                        binding.cardCta.isVisible = !state.isLoading && state.job != null

                        state.job?.let { job ->
                            displayHeader(job)
                        }

                        updateFavoriteIcon(state.isFavorite)

                        // `uiState` replays its current value to each new collector, so the last
                        // shown error is remembered and its toast is not repeated.
                        if (state.error != shownError) {
                            shownError = state.error
                            state.error?.let { error ->
                                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                // Navigation
                launch {
                    viewModel.navigationEvent.collect { event ->
                        when (event) {
                            is NavigationEvent.Back -> {
                                // Only `Back` is handled; every other event is ignored here.
                                findNavController().popBackStack()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Bind the always-visible header (logo + title + chips), including the company monogram.
     */
    private fun displayHeader(job: JobPosting) {
        binding.textJobTitle.text = job.title
        binding.textCompanyName.text = job.companyName

        // Employment type chip (always) + urgent chip (conditional) + remote chip (conditional)
        binding.badgeType.text = RecruitmentFormat.employmentFa(job.employmentType)
        binding.badgeUrgent.isVisible = job.isUrgent
        binding.badgeRemote.isVisible = job.isRemote

        // Company monogram + logo
        val density = binding.root.resources.displayMetrics.density
        // An empty company name yields a blank initial, so a fixed fallback letter is shown
        // instead.
        binding.textCompanyInitial.text = job.companyName.take(1).ifBlank { "ک" }
        binding.textCompanyInitial.setTextColor(
            RecruitmentMonogram.foregroundFor(job.companyName)
        )
        // `getDimension` returns pixels; dividing by density gives dp, e.g. 24px at density 2.0
        // becomes 12.
        binding.textCompanyInitial.background =
            RecruitmentMonogram.gradientFor(
                job.companyName,
                binding.root.resources.getDimension(
                    R.dimen.recruitment_detail_logo_radius
                ) / density,
                density
            )
        binding.imageCompanyLogo.loadCompanyLogo(
            job.companyLogo,
            binding.root.resources
                .getDimension(R.dimen.recruitment_detail_logo_radius) / density,
            binding.textCompanyInitial
        )
    }

    /** Swap heart icon for filled state. */
    private fun updateFavoriteIcon(isFavorite: Boolean) {
        val favoriteItem = binding.toolbar.menu.findItem(R.id.recruitment_action_favorite)
        favoriteItem?.setIcon(
            if (isFavorite) R.drawable.recruitment_ic_heart_filled
            else R.drawable.recruitment_ic_heart
        )
        // Re-apply the tint to the new icon (active colour when favorited, secondary text otherwise).
        favoriteItem?.icon?.setTintList(
            ColorStateList.valueOf(
                if (isFavorite) requireContext().getColor(R.color.recruitment_favorite_active)
                else requireContext().getColor(R.color.recruitment_text_secondary)
            )
        )
    }

    override fun onDestroyView() {
        // Detach the TabLayoutMediator and drop the pager adapter before the view is destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // The pager adapter is built with this fragment, so it is dropped here while `binding` is
        // still readable; keep this before the `super` call.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }
}
