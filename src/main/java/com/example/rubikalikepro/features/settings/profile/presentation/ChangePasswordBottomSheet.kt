/*
 * A bottom sheet that collects the current, new and confirmed password, checks them locally, and
 * only then asks the injected UserProfileRepository to change the password. Save reads the three
 * fields and runs validate. A validation message is shown as a toast; otherwise a coroutine awaits
 * the Result, then toasts and dismisses on success or toasts the failure message. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.databinding.BottomSheetChangePasswordBinding
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChangePasswordBottomSheet : Hilt_ChangePasswordBottomSheet() {

    @Inject
    lateinit var repository: UserProfileRepository

    private var _binding: BottomSheetChangePasswordBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            val current = binding.etCurrentPassword.text?.toString().orEmpty()
            val newPwd = binding.etNewPassword.text?.toString().orEmpty()
            val confirm = binding.etConfirmPassword.text?.toString().orEmpty()
            // A non-null value is the message to show; null means every check passed.
            val validationError = validate(current, newPwd, confirm)
            if (validationError != null) {
                Toast.makeText(requireContext(), validationError, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                repository.changePassword(current, newPwd)
                    .onSuccess {
                        Toast.makeText(requireContext(), "رمز عبور تغییر کرد", Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                    .onFailure {
                        // Falls back to a fixed text when the failure carries no message.
                        Toast.makeText(requireContext(), it.message ?: "خطا", Toast.LENGTH_SHORT).show()
                    }
            }
        }
    }

    /**
     * Checks run in order and the first match wins, so "abc" with a mismatched confirmation
     * reports only the length rule. The current password is only compared with the new one here;
     * whether it is correct is left to the repository.
     */
    private fun validate(current: String, newPwd: String, confirm: String): String? = when {
        newPwd.length < 8 -> "رمز جدید باید حداقل ۸ حرف باشد"
        newPwd == current -> "رمز جدید نباید با رمز فعلی یکسان باشد"
        newPwd != confirm -> "تکرار رمز جدید مطابقت ندارد"
        else -> null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the sheet does not keep the destroyed view hierarchy.
        _binding = null
    }
}
