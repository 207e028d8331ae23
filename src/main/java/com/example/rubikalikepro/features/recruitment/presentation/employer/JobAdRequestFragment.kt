/*
 * Runs an employer's job-ad request in two stages: it first shows whether the view model has
 * loaded a business page, offering page registration when there is none, and then shows a form
 * whose every field, dropdown, duration chip and confirmation check is pushed into
 * JobAdRequestViewModel as it changes. Three view-model flows (uiState, selectedPage and
 * loadingPages) are collected while the fragment is started. Both renderStage and
 * renderSubmitState compute the visibility of the form and of the empty state from all three
 * values, so whichever of them runs last decides what is shown. Submission and retry go through
 * the view model, and its state then drives the field errors, the busy submit button, the error
 * card and the success layout.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentJobAdRequestBinding
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_JobAdRequestFragment as a subclass of BaseFragment, so the binding type
 * argument reaches BaseFragment through that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class JobAdRequestFragment : Hilt_JobAdRequestFragment<FragmentJobAdRequestBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its choices outlive a rebuilt view
     * while the views themselves are refilled.
     */
    private val viewModel: JobAdRequestViewModel by viewModels()

    private val categoryOptions: List<String> by lazy {
        resources.getStringArray(R.array.recruitment_business_categories).toList()
    }
    private val cityOptions: List<String> by lazy {
        resources.getStringArray(R.array.recruitment_cities).toList()
    }
    /**
     * Each option pairs the label shown in the dropdown with the constant sent to the view model;
     * the click listener uses the list position as an index here, so label order must match the
     * order given to setSimpleItems.
     */
    private val employmentOptions: List<EmploymentOption> by lazy {
        listOf(
            EmploymentOption("تمام وقت", "FULL_TIME"),
            EmploymentOption("پاره وقت", "PART_TIME"),
            EmploymentOption("قراردادی", "CONTRACT"),
            EmploymentOption("کارآموزی", "INTERNSHIP"),
            EmploymentOption("پروژه\u200cای", "FREELANCE")
        )
    }
    /**
     * Index 1 of this list is the level that setupDropdowns shows as the default.
     */
    private val experienceOptions: List<ExperienceOption> by lazy {
        listOf(
            ExperienceOption("کمتر از ۱ سال", "ENTRY_LEVEL"),
            ExperienceOption("۱ تا ۳ سال", "MID_LEVEL"),
            ExperienceOption("۳ تا ۶ سال", "SENIOR_LEVEL"),
            ExperienceOption("بیش از ۶ سال", "EXECUTIVE")
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJobAdRequestBinding =
        FragmentJobAdRequestBinding.inflate(inflater, container, false)

    /**
     * setupDurationChips checks chip 2 during setup, which already calls
     * viewModel.onDurationSelected before the user touches anything.
     */
    override fun setupViews() {
        setupToolbar()
        setupDropdowns()
        setupTextWatchers()
        setupDurationChips()
        setupSubmit()
        setupSuccessActions()
        setupStageOne()
    }

    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { render(it) }
        collectWhenStarted(viewModel.selectedPage) { renderSelectedPage(it) }
        // Only loadingPages emissions re-run renderStage; selectedPage.value is read as it stands
        // at that moment, and uiState changes re-evaluate the same visibility through
        // renderSubmitState.
        collectWhenStarted(viewModel.loadingPages) { renderStage(it, viewModel.selectedPage.value) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A rebuilt view (back from businessPageFormFragment) gets its texts back after
        // setupDropdowns, which filters each list down to that text; setting the lists again offers
        // every option while the texts keep the view model's choices.
        binding.editAdCategory.setSimpleItems(categoryOptions.toTypedArray())
        binding.editAdCity.setSimpleItems(cityOptions.toTypedArray())
        binding.editAdEmployment.setSimpleItems(employmentOptions.map { it.title }.toTypedArray())
        binding.editAdExperience.setSimpleItems(experienceOptions.map { it.title }.toTypedArray())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from businessPageFormFragment, so the page
        // list is requested again each time.
        viewModel.loadPages()
    }

    // ---- Stage 1: page selection ----

    private fun setupStageOne() {
        binding.buttonRegisterPage.setOnClickListener {
            findNavController().navigate(R.id.businessPageFormFragment)
        }
        binding.buttonChangePage.setOnClickListener { showPageChooser() }
    }

    private fun renderStage(loading: Boolean, selectedPage: BusinessPage?) {
        val hasPage = selectedPage != null
        // Empty state only once we know there are no pages (not while still loading).
        binding.layoutNeedPage.isVisible = !loading && !hasPage
        // The form also stays hidden after a successful submit; for example, with loading false, a
        // page set and submitted true, only the success layout from renderSubmitState is visible.
        binding.scrollForm.isVisible = !loading && hasPage && !viewModel.uiState.value.submitted
    }

    private fun renderSelectedPage(page: BusinessPage?) {
        binding.cardSelectedPage.isVisible = page != null
        page ?: return
        binding.textPageName.text = page.pageName
        // Only non-blank parts are joined; a city "X", a blank phone and a category "Y" give "X ·
        // Y". The phone is converted by faDigits before its blank check.
        binding.textPageDetails.text = listOf(
            page.city.takeIf { it.isNotBlank() },
            RecruitmentFormat.faDigits(page.phone).takeIf { it.isNotBlank() },
            page.category.takeIf { it.isNotBlank() }
        ).filterNotNull().joinToString(" · ")
        binding.textPageStatus.isVisible = page.isPending()

        // Pre-fill employer contact only when the field is still blank.
        if (binding.editAdCompany.text?.isBlank() == true && page.pageName.isNotBlank()) {
            binding.editAdCompany.setText(page.pageName)
        }
        if (binding.editAdPhone.text?.isBlank() == true && page.phone.isNotBlank()) {
            binding.editAdPhone.setText(page.phone)
        }
        if (binding.editAdPageLink.text?.isBlank() == true && !page.getSocialLink().isNullOrBlank()) {
            binding.editAdPageLink.setText(page.getSocialLink())
        }
    }

    private fun showPageChooser() {
        val pages = viewModel.pages.value
        // With no loaded pages the chooser does not open at all.
        if (pages.isEmpty()) return
        val selectedId = viewModel.selectedPage.value?.id
        val labels = pages
            .map { p -> buildString { append(p.pageName); if (p.city.isNotBlank()) append(" — ").append(p.city) } }
            .toTypedArray()
        // When the current page is missing from the list, or none is selected, indexOfFirst
        // returns -1 and the first item is shown as checked.
        val checked = pages.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
        // Tapping an item selects that page through the view model and closes the dialog at once;
        // cancel leaves the selection unchanged.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.recruitment_biz_page_change))
            .setSingleChoiceItems(labels, checked) { dialog, which ->
                viewModel.selectPage(pages[which])
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupDropdowns() {
        binding.editAdCategory.setSimpleItems(categoryOptions.toTypedArray())
        // position indexes the dropdown's list as the typed text has filtered it, so the picked
        // item is read from the dropdown itself.
        binding.editAdCategory.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onCategoryChanged(parent.getItemAtPosition(position) as String)
        }

        binding.editAdCity.setSimpleItems(cityOptions.toTypedArray())
        binding.editAdCity.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onCityChanged(parent.getItemAtPosition(position) as String)
        }

        binding.editAdEmployment.setSimpleItems(employmentOptions.map { it.title }.toTypedArray())
        // Passing false to setText keeps the default label from filtering the list. Setting text
        // does not trigger the item click listener, so the view model is not told about this
        // default here.
        binding.editAdEmployment.setText(employmentOptions.first().title, false)
        binding.editAdEmployment.setOnItemClickListener { _, _, position, _ ->
            viewModel.onEmploymentTypeChanged(employmentOptions[position].value)
        }

        binding.editAdExperience.setSimpleItems(experienceOptions.map { it.title }.toTypedArray())
        // Default to the second experience level.
        binding.editAdExperience.setText(experienceOptions[1].title, false)
        binding.editAdExperience.setOnItemClickListener { _, _, position, _ ->
            viewModel.onExperienceLevelChanged(experienceOptions[position].value)
        }
    }

    private fun setupTextWatchers() {
        binding.editAdTitle.doAfterTextChanged { viewModel.onJobTitleChanged(it?.toString() ?: "") }
        binding.editAdSalary.doAfterTextChanged { viewModel.onSalaryChanged(it?.toString() ?: "") }
        binding.editAdDescription.doAfterTextChanged { viewModel.onDescriptionChanged(it?.toString() ?: "") }
        binding.editAdRequirements.doAfterTextChanged { viewModel.onRequirementsChanged(it?.toString() ?: "") }
        binding.editAdCompany.doAfterTextChanged { viewModel.onCompanyNameChanged(it?.toString() ?: "") }
        binding.editAdEmployerName.doAfterTextChanged { viewModel.onEmployerNameChanged(it?.toString() ?: "") }
        binding.editAdPhone.doAfterTextChanged { viewModel.onEmployerPhoneChanged(it?.toString() ?: "") }
        binding.editAdEmail.doAfterTextChanged { viewModel.onEmployerEmailChanged(it?.toString() ?: "") }
        binding.editAdPageLink.doAfterTextChanged { viewModel.onBusinessPageLinkChanged(it?.toString() ?: "") }

        // The Done key on the last field submits just like the button; returning true marks the
        // action as handled.
        binding.editAdPageLink.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.submit()
                true
            } else false
        }

        binding.checkConfirm.setOnCheckedChangeListener { _, checked ->
            viewModel.onConfirmChanged(checked)
        }
    }

    private fun setupDurationChips() {
        // Chip i reports durations[i], so allowedDurations needs at least four entries, in the
        // same order as these chips.
        val durations = viewModel.allowedDurations
        val chips = listOf(
            binding.chipDuration7,
            binding.chipDuration14,
            binding.chipDuration30,
            binding.chipDuration60
        )
        // Only a change to checked is reported; a chip unchecked by its group sends nothing. The
        // final chips[2].isChecked = true sends durations[2] to the view model.
        chips.forEachIndexed { index, chip ->
            chip.setOnCheckedChangeListener { _, checked ->
                if (checked) viewModel.onDurationSelected(durations[index])
            }
        }
        // Default to the 30-day chip.
        chips[2].isChecked = true
    }

    private fun setupSubmit() {
        binding.buttonSubmitAd.setOnClickListener { viewModel.submit() }
        binding.buttonRetrySubmit.setOnClickListener { viewModel.retrySubmit() }
    }

    private fun setupSuccessActions() {
        binding.buttonViewJobs.setOnClickListener { findNavController().popBackStack() }
        // The view model resets the form, and the views follow it: empty fields, the default
        // choices and the selected page's prefill.
        binding.buttonNewRequest.setOnClickListener {
            viewModel.resetForm()
            with(binding) {
                // Clearing a field fires its text watcher, which sends an empty string to the view
                // model. The category and city fields have no watchers, so only their text is
                // cleared.
                listOf(editAdTitle, editAdSalary, editAdDescription, editAdRequirements, editAdCompany,
                    editAdEmployerName, editAdPhone, editAdEmail, editAdPageLink, editAdCategory, editAdCity)
                    .forEach { it.text = null }
                checkConfirm.isChecked = false
                // clearCheck makes the later chips[2].isChecked = true a real change, so its
                // listener fires even if chip 2 was checked before.
                chipGroupDuration.clearCheck()
            }
            // Re-running the setup restores the default dropdown and chip choices.
            // setOnItemClickListener and setOnCheckedChangeListener replace the earlier listeners
            // instead of adding new ones.
            setupDropdowns()
            setupDurationChips()
            // The fields are blank at this point, so the selected page's name, phone and link are
            // prefilled again.
            renderSelectedPage(viewModel.selectedPage.value)
        }
    }

    private fun render(state: JobAdRequestViewModel.UiState) {
        renderErrors(state)
        renderSubmitState(state)
    }

    private fun renderErrors(state: JobAdRequestViewModel.UiState) {
        val e = state.errors
        // A null error clears the message from the field's layout, so fixing a field removes its
        // error on the next state.
        binding.layoutAdTitle.error =
            if (e.jobTitle) getString(R.string.recruitment_ad_request_err_title) else null
        binding.layoutAdCity.error =
            if (e.city) getString(R.string.recruitment_ad_request_err_city) else null
        binding.layoutAdDescription.error =
            if (e.description) getString(R.string.recruitment_ad_request_err_description) else null
        binding.layoutAdCompany.error =
            if (e.companyName) getString(R.string.recruitment_ad_request_err_company) else null
        binding.layoutAdEmployerName.error =
            if (e.employerName) getString(R.string.recruitment_ad_request_err_employer_name) else null
        binding.layoutAdPhone.error =
            if (e.employerPhone) getString(R.string.recruitment_ad_request_err_phone) else null
        binding.layoutAdEmail.error =
            if (e.employerEmail) getString(R.string.recruitment_ad_request_err_email) else null
        binding.layoutAdPageLink.error =
            if (e.businessPageUrl) getString(R.string.recruitment_ad_request_err_page_link) else null
        binding.textDurationError.isVisible = e.duration
        binding.textConfirmError.isVisible = e.confirm
    }

    private fun renderSubmitState(state: JobAdRequestViewModel.UiState) {
        binding.buttonSubmitAd.isEnabled = !state.isSubmitting
        binding.buttonSubmitAd.alpha = if (state.isSubmitting) 0.7f else 1.0f
        binding.buttonSubmitAd.text = if (state.isSubmitting)
            getString(R.string.recruitment_ad_request_submitting)
        else
            getString(R.string.recruitment_ad_request_submit)

        // The error card stays hidden once submitted is true, even if submitError still holds
        // text.
        binding.cardSubmitError.isVisible = state.submitError != null && !state.submitted
        binding.textSubmitError.text = state.submitError.orEmpty()

        binding.layoutSuccess.isVisible = state.submitted

        // Once submitted, both the form and the "no page yet" state are hidden.
        val hasPage = viewModel.selectedPage.value != null
        // Repeats renderStage's rule so that uiState emissions agree with loadingPages emissions
        // about which stage is visible.
        binding.scrollForm.isVisible = !state.submitted && hasPage && !viewModel.loadingPages.value
        binding.layoutNeedPage.isVisible =
            !state.submitted && !hasPage && !viewModel.loadingPages.value
    }

    /**
     * Private to the fragment; the title is only for display, and the value is what the view model
     * receives.
     */
    private data class EmploymentOption(val title: String, val value: String)
    private data class ExperienceOption(val title: String, val value: String)
}
