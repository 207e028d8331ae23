/*
 * Shows a bottom sheet of actions about one profile target: report, suggestion, violation, block
 * or unblock, and message. The target id, type and violation flag come in through the fragment
 * arguments built by newInstance and are read once in onCreate. Report, suggestion and violation
 * rows only reveal a message field and a submit button. The submit button, block row and message
 * row send a ProfileAction, or for unblock an unblock call, to the injected repository inside
 * lifecycleScope, then close the sheet. The block label is loaded asynchronously from the
 * repository's current block state.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.databinding.BottomSheetProfileActionsBinding
import com.example.rubikalikepro.features.settings.profile.domain.model.ProfileAction
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ProfileActionsBottomSheet : Hilt_ProfileActionsBottomSheet() {

    /**
     * Provided by Hilt injection, so it is set before onCreate's body runs and is used by every
     * handler below.
     */
    @Inject lateinit var repository: ProfileInteractionRepository

    private var _binding: BottomSheetProfileActionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var targetId: String = ""
    private var targetType: String = ProfileAction.TYPE_PERSONAL
    private var showViolation: Boolean = false
    /**
     * Holds the action chosen by the last report, suggestion or violation tap; tapping another of
     * these rows replaces it, and submit does nothing while it is null.
     */
    private var pendingAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or id leaves the id as an empty string.
        targetId = arguments?.getString(ARG_TARGET_ID) ?: ""
        // Both a missing and a blank type, for example "" or "  ", fall back to TYPE_PERSONAL.
        targetType = arguments?.getString(ARG_TARGET_TYPE)?.takeIf { it.isNotBlank() } ?: ProfileAction.TYPE_PERSONAL
        // getBoolean yields false when the key is absent, and the elvis covers a null bundle.
        showViolation = arguments?.getBoolean(ARG_SHOW_VIOLATION) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetProfileActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The violation row appears only when the caller passed showViolation as true.
        binding.rowViolation.visibility = if (showViolation) View.VISIBLE else View.GONE

        binding.rowReport.setOnClickListener { askForMessage(ProfileAction.ACTION_REPORT, "گزارش") }
        binding.rowSuggestion.setOnClickListener { askForMessage(ProfileAction.ACTION_SUGGESTION, "پیشنهاد") }
        binding.rowViolation.setOnClickListener { askForMessage(ProfileAction.ACTION_VIOLATION, "تخلف") }

        binding.rowBlock.setOnClickListener { toggleBlock() }
        binding.rowMessage.setOnClickListener {
            // The message tap records an ACTION_MESSAGE entry without waiting for it, then shows a
            // toast and closes the sheet straight away.
            lifecycleScope.launch {
                repository.recordAction(
                    ProfileAction(
                        targetId = targetId,
                        targetType = targetType,
                        actionType = ProfileAction.ACTION_MESSAGE,
                    )
                )
            }
            Toast.makeText(requireContext(), "به\u200cزودی: گفتگو", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        binding.btnSubmitAction.setOnClickListener { submitWithMessage() }

        refreshBlockLabel()
    }

    private fun askForMessage(action: String, label: String) {
        pendingAction = action
        binding.tilActionMessage.visibility = View.VISIBLE
        binding.tilActionMessage.hint = "متن $label (اختیاری)"
        binding.btnSubmitAction.visibility = View.VISIBLE
        binding.btnSubmitAction.text = "ثبت $label"
    }

    private fun submitWithMessage() {
        val action = pendingAction ?: return
        // Null text becomes an empty string, and trimming means a message of only spaces counts as
        // blank and is stored as null.
        val message = binding.etActionMessage.text?.toString()?.trim().orEmpty()
        lifecycleScope.launch {
            repository.recordAction(
                ProfileAction(
                    targetId = targetId,
                    targetType = targetType,
                    actionType = action,
                    message = message.ifBlank { null },
                )
            )
            Toast.makeText(requireContext(), "ثبت شد", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun toggleBlock() {
        lifecycleScope.launch {
            // The current state is read from the repository at tap time, so the toggle works from
            // stored data rather than from the label text.
            val blocked = repository.isBlocked(targetId, targetType)
            if (blocked) {
                repository.unblock(targetId, targetType)
                Toast.makeText(requireContext(), "رفع مسدودیت شد", Toast.LENGTH_SHORT).show()
            } else {
                // Blocking is stored as an ACTION_BLOCK record, while unblocking uses the
                // repository's separate unblock call.
                repository.recordAction(
                    ProfileAction(
                        targetId = targetId,
                        targetType = targetType,
                        actionType = ProfileAction.ACTION_BLOCK,
                    )
                )
                Toast.makeText(requireContext(), "مسدود شد", Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    /**
     * The label is set once per view from the stored state; it is never refreshed after a toggle
     * because the toggle dismisses the sheet.
     */
    private fun refreshBlockLabel() {
        lifecycleScope.launch {
            val blocked = repository.isBlocked(targetId, targetType)
            // The view may have been destroyed while the lookup was running
            if (_binding != null) {
                binding.tvBlockLabel.text = if (blocked) "رفع مسدودیت" else "مسدود کردن"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the views once they are destroyed, and the check in
        // refreshBlockLabel depends on this null.
        _binding = null
    }

    companion object {
        private const val ARG_TARGET_ID = "arg_target_id"
        private const val ARG_TARGET_TYPE = "arg_target_type"
        private const val ARG_SHOW_VIOLATION = "arg_show_violation"

        /**
         * The values go into the arguments bundle, so onCreate can read them again when the
         * fragment is recreated.
         */
        fun newInstance(
            targetId: String,
            targetType: String,
            showViolation: Boolean = false,
        ): ProfileActionsBottomSheet = ProfileActionsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TARGET_ID, targetId)
                putString(ARG_TARGET_TYPE, targetType)
                putBoolean(ARG_SHOW_VIOLATION, showViolation)
            }
        }
    }
}
