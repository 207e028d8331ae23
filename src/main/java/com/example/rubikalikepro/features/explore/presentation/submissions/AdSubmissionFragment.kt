/*
 * Shows a form for reporting an ad under a business or personal scope, validates it, and passes it
 * to AdSubmissionViewModel. The selected scope lives in the fragment and is read only when the
 * form is submitted. Category labels and a saved phone number come from view model flows,
 * collected while the view is STARTED. The view model's uiState drives the progress bar and submit
 * button, and decides whether a success or error dialog opens.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentAdSubmissionBinding
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * İlan bildirme formu (işletme / kişisel kapsam).
 */
@AndroidEntryPoint(Fragment::class)
class AdSubmissionFragment : Hilt_AdSubmissionFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws if read
     * outside that window.
     */
    private var _binding: FragmentAdSubmissionBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AdSubmissionViewModel by viewModels()

    /**
     * Defaults to BUSINESS on each new fragment instance and is passed unchanged to submit.
     */
    private var selectedScope: CategoryScope = CategoryScope.BUSINESS
    /** Dropdown'daki başlıktan kategorinin backend id'sini bulmak için. */
    private var categoryIds: List<Pair<String, String>> = emptyList() // (id, title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The setup calls only attach listeners and start collectors, so no state is read until they
     * run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupScopeTabs()
        setupCategoryDropdown()
        prefillContact()
        setupSubmit()
        observeState()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Paints the tabs once for the default scope, then repaints only when a tap actually changes
     * the scope.
     */
    private fun setupScopeTabs() {
        renderScopeTabs()
        binding.tabScopeBusiness.setOnClickListener {
            if (selectedScope != CategoryScope.BUSINESS) { selectedScope = CategoryScope.BUSINESS; renderScopeTabs() }
        }
        binding.tabScopePersonal.setOnClickListener {
            if (selectedScope != CategoryScope.PERSONAL) { selectedScope = CategoryScope.PERSONAL; renderScopeTabs() }
        }
    }

    /**
     * Exactly one tab gets the active background and text color, and the other gets the inactive
     * pair.
     */
    private fun renderScopeTabs() {
        val isBusiness = selectedScope == CategoryScope.BUSINESS
        binding.tabScopeBusiness.apply {
            setBackgroundResource(if (isBusiness) R.drawable.bg_mode_tab_active else R.drawable.bg_mode_tab_inactive)
            setTextColor(if (isBusiness) 0xFFF5F5F5.toInt() else 0xFF9E9E9E.toInt())
        }
        binding.tabScopePersonal.apply {
            setBackgroundResource(if (isBusiness) R.drawable.bg_mode_tab_inactive else R.drawable.bg_mode_tab_active)
            setTextColor(if (isBusiness) 0xFF9E9E9E.toInt() else 0xFFF5F5F5.toInt())
        }
    }

    /**
     * The dropdown starts with an empty adapter so it can be attached before the view model emits
     * any categories.
     */
    private fun setupCategoryDropdown() {
        // Başlangıçta boş — opsiyonel; ViewModel collect edilince dolar.
        binding.actCategory.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mutableListOf<String>()))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces both the id table and the adapter, so the lookup in
                // setupSubmit always uses the latest list.
                viewModel.categoryOptions.collect { cats ->
                    categoryIds = cats.map { it.id to it.title }
                    // The "none" label is placed ahead of the category titles, so labels are
                    // shifted by one against categoryIds; submit therefore matches by title, not
                    // by position.
                    val labels = mutableListOf(getString(R.string.ad_form_category_none)) + cats.map { it.title }
                    binding.actCategory.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels))
                }
            }
        }
    }

    private fun prefillContact() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.savedPhone.collect { phone ->
                    if (phone.isNotBlank() && binding.edtContact.text.isNullOrBlank() && _binding != null) {
                        binding.edtContact.setText(phone)
                    }
                }
            }
        }
    }

    private fun setupSubmit() {
        binding.btnSubmit.setOnClickListener {
            val title = binding.edtTitle.text?.toString()?.trim().orEmpty()
            val desc = binding.edtDescription.text?.toString()?.trim().orEmpty()
            val contact = binding.edtContact.text?.toString()?.trim().orEmpty()
            // All three checks run before returning, so every empty field shows its error at once;
            // for example, a blank title and contact mark both fields, and the description's old
            // error is cleared.
            var valid = true
            if (title.isBlank()) { binding.inputTitle.error = getString(R.string.ad_form_error_title_required); valid = false
            } else binding.inputTitle.error = null
            if (desc.isBlank()) { binding.inputDescription.error = getString(R.string.ad_form_error_desc_required); valid = false
            } else binding.inputDescription.error = null
            if (contact.isBlank()) { binding.inputContact.error = getString(R.string.ad_form_error_contact_required); valid = false
            } else binding.inputContact.error = null
            if (!valid) return@setOnClickListener

            val selectedTitle = binding.actCategory.text?.toString()?.trim().orEmpty()
            // Takes the first category whose title equals the shown text. The "none" label or any
            // text that matches no title gives an empty id.
            val categoryId = categoryIds.firstOrNull { it.second == selectedTitle }?.first.orEmpty()
            // Price is optional and is passed as a trimmed string, which may be empty.
            val price = binding.edtPrice.text?.toString()?.trim().orEmpty()

            viewModel.submit(selectedScope, title, desc, categoryId, price, contact)
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressSending.isVisible = state is SubmissionUiState.Sending
                    binding.btnSubmit.isEnabled = state !is SubmissionUiState.Sending
                    when (state) {
                        is SubmissionUiState.Success -> showSuccess()
                        is SubmissionUiState.RateLimited -> showError(state.message)
                        is SubmissionUiState.Error -> showError(state.message)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside, so leaving the screen happens only through
     * OK.
     */
    private fun showSuccess() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ad_form_success)
            .setPositiveButton(android.R.string.ok) { _, _ -> findNavController().navigateUp() }
            .setCancelable(false)
            .show()
        // resetState is called right after the dialog opens; the dialog stays on screen until it
        // is dismissed.
        viewModel.resetState()
    }

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        // Both RateLimited and Error use this path and show the view model's message unchanged.
        viewModel.resetState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept, while the fragment itself can
        // outlive it.
        _binding = null
    }
}
