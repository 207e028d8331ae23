/*
 * Forwards each field edit and dropdown pick to BusinessPageFormViewModel and redraws the screen
 * from its uiState stream. setupViews wires the toolbar, dropdowns, text watchers, submit buttons
 * and success buttons. observeViewModel collects state while the fragment is started, and render
 * applies field errors, the submit button look, the error card and the success panel. Field values
 * live in the view model; the fragment holds only the option lists. Submitting starts either from
 * the submit button or from the keyboard Done action on the description field.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentBusinessPageFormBinding
import com.example.rubikalikepro.features.recruitment.domain.model.IranProvinces
import dagger.hilt.android.AndroidEntryPoint

/**
 * Business page registration form.
 *
 * On save failure an inline error is shown.
 */
@AndroidEntryPoint(BaseFragment::class)
class BusinessPageFormFragment : Hilt_BusinessPageFormFragment<FragmentBusinessPageFormBinding>() {

    private val viewModel: BusinessPageFormViewModel by viewModels()

    /**
     * Both option lists are read on first use and turned into arrays for the dropdowns.
     */
    private val categoryOptions: List<String> by lazy {
        IranProvinces.businessCategories
    }

    private val cityOptions: List<String> by lazy {
        IranProvinces.cityDisplayNames
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBusinessPageFormBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setupToolbar()
        setupDropdowns()
        setupTextWatchers()
        setupSubmit()
        setupSuccessActions()
    }

    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { state -> render(state) }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupDropdowns() {
        binding.editPageCategory.setSimpleItems(categoryOptions.toTypedArray())
        // The picked item is read back from the adapter by position and cast to String, which
        // holds because setSimpleItems filled the adapter with strings.
        binding.editPageCategory.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onCategoryChanged(parent.getItemAtPosition(position) as String)
        }
        // Opening the list on click lets a single tap show the choices, not only typing.
        binding.editPageCategory.setOnClickListener { binding.editPageCategory.showDropDown() }

        binding.editPageCity.setSimpleItems(cityOptions.toTypedArray())
        binding.editPageCity.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onCityChanged(parent.getItemAtPosition(position) as String)
        }
        binding.editPageCity.setOnClickListener { binding.editPageCity.showDropDown() }
    }

    private fun setupTextWatchers() {
        // A null editable is sent as an empty string, so every watcher hands the view model a
        // non-null value.
        binding.editPageName.doAfterTextChanged {
            viewModel.onPageNameChanged(it?.toString().orEmpty())
        }
        binding.editPageAddress.doAfterTextChanged {
            viewModel.onAddressChanged(it?.toString().orEmpty())
        }
        binding.editPagePhone.doAfterTextChanged {
            viewModel.onPhoneChanged(it?.toString().orEmpty())
        }
        binding.editPageInstagram.doAfterTextChanged {
            viewModel.onInstagramChanged(it?.toString().orEmpty())
        }
        binding.editPageTelegram.doAfterTextChanged {
            viewModel.onTelegramChanged(it?.toString().orEmpty())
        }
        binding.editPageDescription.doAfterTextChanged {
            viewModel.onDescriptionChanged(it?.toString().orEmpty())
        }
        // Only the Done action submits and consumes the event; any other action returns false so
        // the default editor handling still runs.
        binding.editPageDescription.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.submit()
                true
            } else {
                false
            }
        }
    }

    private fun setupSubmit() {
        binding.buttonSubmitPage.setOnClickListener { viewModel.submit() }
        // The retry button on the error card calls retrySubmit rather than submit.
        binding.buttonRetrySubmit.setOnClickListener { viewModel.retrySubmit() }
    }

    private fun setupSuccessActions() {
        binding.buttonGoToAdRequest.setOnClickListener {
            // Back to the ad request that opened this form, rather than a second one on top.
            if (!findNavController().popBackStack(R.id.jobAdRequestFragment, false)) {
                findNavController().navigate(R.id.jobAdRequestFragment)
            }
        }
        binding.buttonDone.setOnClickListener {
            // Pops just this form, returning to whatever screen opened it.
            findNavController().popBackStack()
        }
    }

    private fun render(state: BusinessPageFormViewModel.UiState) {
        renderErrors(state)
        renderSubmitState(state)
    }

    private fun renderErrors(state: BusinessPageFormViewModel.UiState) {
        // Each flag maps to a message or to null, and null clears any earlier error on that
        // layout. Instagram and Telegram share one handle message, and phone reuses the ad request
        // phone message.
        val e = state.errors
        binding.layoutPageName.error =
            if (e.pageName) getString(R.string.recruitment_biz_page_err_name) else null
        binding.layoutPageCity.error =
            if (e.city) getString(R.string.recruitment_biz_page_err_city) else null
        binding.layoutPagePhone.error =
            if (e.phone) getString(R.string.recruitment_ad_request_err_phone) else null
        binding.layoutPageInstagram.error =
            if (e.instagram) getString(R.string.recruitment_biz_page_err_handle) else null
        binding.layoutPageTelegram.error =
            if (e.telegram) getString(R.string.recruitment_biz_page_err_handle) else null
    }

    private fun renderSubmitState(state: BusinessPageFormViewModel.UiState) {
        // While submitting, the button is disabled, dimmed to 0.7 alpha and shows the submitting
        // label; after that it returns to full alpha with the submit label.
        binding.buttonSubmitPage.isEnabled = !state.isSubmitting
        binding.buttonSubmitPage.alpha = if (state.isSubmitting) 0.7f else 1f
        binding.buttonSubmitPage.text = if (state.isSubmitting) {
            getString(R.string.recruitment_biz_page_submitting)
        } else {
            getString(R.string.recruitment_biz_page_submit)
        }

        // The error card stays hidden once saved, even if submitError is still set.
        binding.cardSubmitError.isVisible = state.submitError != null && !state.saved
        binding.textSubmitError.text = state.submitError.orEmpty()

        // saved swaps the form for the success layout, so exactly one of the two is visible.
        binding.layoutSuccess.isVisible = state.saved
        binding.scrollForm.isVisible = !state.saved
    }
}
