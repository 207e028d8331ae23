/*
 * Runs a form for sending a report, with a subject, a description, an optional contact and a type
 * chosen by chips. The form's fields are checked before the values go to the view model. Two
 * view-lifecycle collectors read from the view model. One fills the contact field from a saved
 * phone number. The other drives the spinner, the submit button and the result dialogs from the
 * submission state. Each dialog asks the view model to reset its state once shown.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentReportSubmissionBinding
import com.example.rubikalikepro.features.explore.domain.model.ReportType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// ─── Report Submission Form ───────────────────────────────────────────────────

@AndroidEntryPoint(Fragment::class)
class ReportSubmissionFragment : Hilt_ReportSubmissionFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView, where it is set back to
     * null.
     */
    private var _binding: FragmentReportSubmissionBinding? = null
    /**
     * Reading binding outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: ReportSubmissionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        prefillContact()
        setupSubmit()
        observeState()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Suggestion is checked before technical. If neither chip is checked, the type falls back to
     * VIOLATION.
     */
    private fun selectedReportType(): ReportType = when {
        binding.chipSuggestion.isChecked -> ReportType.SUGGESTION
        binding.chipTechnical.isChecked  -> ReportType.TECHNICAL
        else                             -> ReportType.VIOLATION
    }

    private fun prefillContact() {
        // The collector restarts each time the view reaches STARTED and is cancelled when the view
        // drops below it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.savedPhone.collect { phone ->
                    // Prefill only when a phone is saved and the field is still empty
                    if (phone.isNotBlank() && binding.edtContact.text.isNullOrBlank() && _binding != null) {
                        binding.edtContact.setText(phone)
                    }
                }
            }
        }
    }

    private fun setupSubmit() {
        binding.btnSubmit.setOnClickListener {
            // Null text becomes an empty string and whitespace is trimmed, so a subject of only
            // spaces counts as blank.
            val subject     = binding.edtSubject.text?.toString()?.trim() ?: ""
            val description = binding.edtDescription.text?.toString()?.trim() ?: ""
            var hasError    = false

            // Both fields are checked before returning, so every missing field shows its error at
            // once. A filled field clears any earlier error.
            if (subject.isBlank()) {
                binding.inputSubject.error = getString(R.string.report_form_error_subject_required)
                hasError = true
            } else {
                binding.inputSubject.error = null
            }

            if (description.isBlank()) {
                binding.inputDescription.error = getString(R.string.report_form_error_desc_required)
                hasError = true
            } else {
                binding.inputDescription.error = null
            }

            if (hasError) return@setOnClickListener

            // The contact is optional and is sent trimmed, so it may be empty.
            viewModel.submit(
                type         = selectedReportType(),
                subject      = subject,
                description  = description,
                contact      = binding.edtContact.text?.toString()?.trim() ?: ""
            )
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressSending.visibility =
                        if (state is SubmissionUiState.Sending) View.VISIBLE else View.GONE
                    binding.btnSubmit.isEnabled = state !is SubmissionUiState.Sending
                    // RateLimited and Error both show their message. Any other state only updates
                    // the spinner and the button.
                    when (state) {
                        is SubmissionUiState.Success     -> showSuccess()
                        is SubmissionUiState.RateLimited -> showError(state.message)
                        is SubmissionUiState.Error       -> showError(state.message)
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showSuccess() {
        // The dialog cannot be cancelled, so OK is its only exit, and OK navigates back.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.report_form_success)
            .setPositiveButton(android.R.string.ok) { _, _ -> findNavController().navigateUp() }
            .setCancelable(false)
            .show()
        // The reset runs as soon as the dialog is shown, not when it is dismissed.
        viewModel.resetState()
    }

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        // Errors, including rate limiting, leave the user on the form with the inputs kept, so the
        // report can be sent again.
        viewModel.resetState()
    }

    /**
     * The binding is released so the fragment holds no views after its view is destroyed.
     */
    override fun onDestroyView() { super.onDestroyView(); _binding = null }
}
