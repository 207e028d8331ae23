/*
 * Presents a form for submitting a page: the user picks a business or personal scope, fills in
 * name, description and contact, and may pick a category, and the values are passed to the view
 * model's submit. The chosen scope lives in the fragment and is drawn by renderScopeTabs. Category
 * options, a saved phone and the submission state come from view model flows, each collected only
 * while the view is at least STARTED. At submit time the category title shown in the dropdown is
 * mapped back to an id through categoryIds. Success, rate-limit and error states each show a
 * dialog and then call resetState.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentPageSubmissionBinding
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PageSubmissionFragment : Hilt_PageSubmissionFragment() {

    private var _binding: FragmentPageSubmissionBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: PageSubmissionViewModel by viewModels()

    /**
     * Overwritten from viewModel.startScope in every onViewCreated, so a tab chosen before the
     * view was destroyed is replaced by the start scope when the view is rebuilt.
     */
    private var selectedScope: CategoryScope = CategoryScope.BUSINESS

    // (id, title) pairs of the loaded categories, used to resolve the selected title to an id
    private var categoryIds: List<Pair<String, String>> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPageSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedScope = viewModel.startScope
        setupToolbar()
        setupScopeTabs()
        setupCategoryDropdown()
        prefillContact()
        setupSubmit()
        observeState()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupScopeTabs() {
        renderScopeTabs()
        binding.tabScopeBusiness.setOnClickListener {
            // The guard skips redrawing when the tab that is already active is tapped.
            if (selectedScope != CategoryScope.BUSINESS) {
                selectedScope = CategoryScope.BUSINESS
                renderScopeTabs()
            }
        }
        binding.tabScopePersonal.setOnClickListener {
            if (selectedScope != CategoryScope.PERSONAL) {
                selectedScope = CategoryScope.PERSONAL
                renderScopeTabs()
            }
        }
    }

    /**
     * Exactly one tab gets the active background and text colour and the other gets the inactive
     * pair, both derived from the single business flag.
     */
    private fun renderScopeTabs() {
        val business = selectedScope == CategoryScope.BUSINESS
        binding.tabScopeBusiness.setBackgroundResource(
            if (business) R.drawable.bg_mode_tab_active else R.drawable.bg_mode_tab_inactive,
        )
        binding.tabScopeBusiness.setTextColor(
            if (business) 0xFFF5F5F5.toInt() else 0xFF9E9E9E.toInt(),
        )
        binding.tabScopePersonal.setBackgroundResource(
            if (business) R.drawable.bg_mode_tab_inactive else R.drawable.bg_mode_tab_active,
        )
        binding.tabScopePersonal.setTextColor(
            if (business) 0xFF9E9E9E.toInt() else 0xFFF5F5F5.toInt(),
        )
    }

    private fun setupCategoryDropdown() {
        // Start with an empty adapter until the categories arrive
        binding.actCategory.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                ArrayList<String>(),
            ),
        )
        // Refill the dropdown whenever the category options change
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so each restart rebuilds the adapter from the latest emission.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categoryOptions.collect { cats ->
                    categoryIds = cats.map { it.id to it.title }
                    // Position 0 holds the none entry, so dropdown positions are one ahead of
                    // categoryIds; this is why submit looks categories up by title, not by
                    // position.
                    val titles = mutableListOf(getString(R.string.ad_form_category_none)) + cats.map { it.title }
                    binding.actCategory.setAdapter(
                        ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, titles),
                    )
                }
            }
        }
    }

    private fun prefillContact() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A phone fills the field only if it is non-blank and the field is still empty, so
                // text the user typed is not overwritten by a later emission.
                viewModel.savedPhone.collect { phone ->
                    if (phone.isNotBlank() && binding.edtContact.text.isNullOrBlank()) {
                        _binding?.edtContact?.setText(phone)
                    }
                }
            }
        }
    }

    private fun setupSubmit() {
        binding.btnSubmit.setOnClickListener {
            val name = binding.edtName.text?.toString()?.trim() ?: ""
            val description = binding.edtDescription.text?.toString()?.trim() ?: ""
            val contact = binding.edtContact.text?.toString()?.trim() ?: ""

            // Validate required fields
            var valid = true
            // All three checks run before returning, so every blank field shows its error at once,
            // and fields that are now filled have their earlier error cleared.
            if (name.isBlank()) {
                binding.inputName.error = getString(R.string.page_form_error_name_required)
                valid = false
            } else {
                binding.inputName.error = null
            }
            if (description.isBlank()) {
                binding.inputDescription.error = getString(R.string.page_form_error_desc_required)
                valid = false
            } else {
                binding.inputDescription.error = null
            }
            if (contact.isBlank()) {
                binding.inputContact.error = getString(R.string.page_form_error_contact_required)
                valid = false
            } else {
                binding.inputContact.error = null
            }
            if (!valid) return@setOnClickListener

            val selectedTitle = binding.actCategory.text?.toString()?.trim() ?: ""
            // Example: with categoryIds [("a1", "Food")] and the text "Food", categoryId is "a1";
            // the none entry, or text matching no title, gives "", and if two categories share a
            // title the first one's id is used.
            val categoryId = categoryIds.firstOrNull { it.second == selectedTitle }?.first ?: ""

            viewModel.submit(
                selectedScope,
                name,
                description,
                categoryId,
                contact,
            )
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The progress bar is shown and the button disabled only in the Sending state;
                // every other state re-enables submitting. RateLimited and Error are handled the
                // same way, through showError with the state's message.
                viewModel.uiState.collect { state ->
                    binding.progressSending.visibility =
                        if (state is SubmissionUiState.Sending) View.VISIBLE else View.GONE
                    binding.btnSubmit.isEnabled = state !is SubmissionUiState.Sending

                    when (state) {
                        is SubmissionUiState.Success -> showSuccess()
                        is SubmissionUiState.RateLimited -> showError(state.message)
                        is SubmissionUiState.Error -> showError(state.message)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showSuccess() {
        // The dialog cannot be cancelled by back or an outside tap; only OK closes it, and OK also
        // leaves the screen through navigateUp.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.page_form_success)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                findNavController().navigateUp()
            }
            .setCancelable(false)
            .show()
        // This runs right after show() returns, while the dialog is still open, not when OK is
        // tapped.
        viewModel.resetState()
    }

    private fun showError(message: String) {
        // OK has no listener and only dismisses the dialog, leaving the form filled in so the user
        // can try again.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        viewModel.resetState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment object
        // itself stays alive, for example on the back stack.
        _binding = null
    }
}
