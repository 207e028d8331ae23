/*
 * Shows the company section of a job's details, reading state from the view model owned by the
 * parent fragment. observeViewModel collects uiState while the view is at least STARTED. It
 * switches between a progress indicator, the company content and an empty layout, then fills the
 * content through renderCompany. The profile button resolves a company id from the loaded company,
 * or failing that from the job, and navigates with it. When neither id exists, it shows a toast
 * instead.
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
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentJobCompanyTabBinding
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.recruitment.presentation.adapter.loadCompanyLogo
import com.example.rubikalikepro.features.recruitment.presentation.jobdetails.JobDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class JobCompanyTabFragment :
    Hilt_JobCompanyTabFragment<FragmentJobCompanyTabBinding>() {

    /**
     * The owner is the parent fragment, so this tab shares one JobDetailsViewModel instance, and
     * its uiState, with whatever else the parent hosts.
     */
    val viewModel: JobDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentJobCompanyTabBinding =
        FragmentJobCompanyTabBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.buttonViewCompanyProfile.setOnClickListener {
            navigateToCompanyProfile()
        }
    }

    private fun navigateToCompanyProfile() {
        // The loaded company's id is preferred. The job's companyId is the fallback, so navigation
        // works even when the company profile is absent. Only the current snapshot of uiState is
        // read here.
        val companyId =
            viewModel.uiState.value.company?.id
                ?: viewModel.uiState.value.job?.companyId
        if (companyId == null) {
            android.widget.Toast.makeText(
                requireContext(),
                getString(R.string.recruitment_job_company_not_found_title),
                android.widget.Toast.LENGTH_SHORT,
            ).show()
            return
        }
        val args =
            android.os.Bundle().apply {
                putString("companyId", companyId)
            }
        findNavController().navigate(
            R.id.companyProfileDetailFragment,
            args,
        )
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so binding is only touched while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // There are three outcomes: not loaded shows only the spinner, loaded with a
                    // company shows the content, and loaded with a null company shows the empty
                    // layout.
                    binding.progressCompany.isVisible = !it.companyLoaded
                    binding.layoutCompanyContent.isVisible =
                        it.companyLoaded && it.company != null
                    binding.layoutCompanyEmpty.isVisible =
                        it.companyLoaded && it.company == null
                    // renderCompany runs whenever company is non-null, even while companyLoaded is
                    // false, so content may be filled while still hidden.
                    it.company?.let(::renderCompany)
                }
            }
        }
    }

    fun renderCompany(company: CompanyProfile) {
        // getDimension returns pixels and the monogram helpers take dp plus density. Dividing by
        // density converts back; for example, 24px at density 2.0 gives 12dp.
        val density = binding.root.resources.displayMetrics.density
        // The monogram is the name's first character. An empty or blank name falls back to a fixed
        // letter.
        binding.textCompanyLogo.text = company.name.take(1).ifBlank { "ک" }
        binding.textCompanyLogo.setTextColor(
            com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentMonogram
                .foregroundFor(company.name),
        )
        binding.textCompanyLogo.background =
            com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentMonogram
                .gradientFor(
                    seed = company.name,
                    cornerRadiusDp =
                        binding.root.resources.getDimension(R.dimen.recruitment_detail_logo_radius) /
                            density,
                    density = density,
                )
        binding.imageCompanyLogo.loadCompanyLogo(
            company.logo,
            cornerRadiusDp =
                binding.root.resources.getDimension(R.dimen.recruitment_detail_logo_radius) /
                    density,
            monogram = binding.textCompanyLogo,
        )
        binding.textCompanyName.text = company.name
        binding.textCompanyIndustry.text = company.industry
        binding.textRatingValue.text = RecruitmentFormat.faDecimal(company.rating)
        binding.textRatingCaption.text =
            getString(R.string.recruitment_company_rating_caption)
        // The count views are hidden for a null or blank count. Text is assigned only when the
        // count is non-null, so a null count leaves earlier text in place but hidden.
        binding.textEmployeesValue.isVisible = !company.employeeCount.isNullOrBlank()
        company.employeeCount?.let {
            binding.textEmployeesValue.text = RecruitmentFormat.faDigits(it)
        }
        binding.textEmployeesCaption.isVisible = !company.employeeCount.isNullOrBlank()
        binding.textCityValue.text = company.location
        // The description text is always assigned, but the view is shown only when the text is not
        // blank.
        binding.textCompanyDescription.isVisible = company.description.isNotBlank()
        binding.textCompanyDescription.text = company.description
    }
}
