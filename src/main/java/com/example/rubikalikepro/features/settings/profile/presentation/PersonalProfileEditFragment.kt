/*
 * Edits the user's profile in a form. It fills the fields once, from the first non-null profile
 * the view model emits, and sends every field's text to viewModel.save when the save button is
 * pressed. It collects save results to show a toast, and it navigates back on success. The birth
 * date is chosen in a Gregorian date picker and stored as Jalali text. The binding is valid only
 * between onCreateView and onDestroyView, so each collector checks `_binding` before touching
 * views.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.databinding.FragmentPersonalProfileEditBinding
import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.example.rubikalikepro.features.wallet.util.WalletJalali
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PersonalProfileEditFragment : Hilt_PersonalProfileEditFragment() {
    private var _binding: FragmentPersonalProfileEditBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when `_binding` is null.
     */
    private val binding get() = _binding!!
    private val viewModel: PersonalProfileEditViewModel by viewModels()
    /** تا بعد از تایپ کاربر، بزرگ شدن Flow متن ذخیره نشده را پاک نکند. */
    private var formFilled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Both collectors run only while the view is at least STARTED; they are cancelled on stop
        // and relaunched on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.profile.collect { profile ->
                        if (_binding != null &&
                            profile != null &&
                            !isFormFilled()
                        ) {
                            // Null profiles are ignored, and once fillForm has set formFilled,
                            // later emissions leave the user's edits alone.
                            fillForm(profile)
                        }
                    }
                }
                launch {
                    viewModel.saveResult.collect { result ->
                        if (_binding != null && result != null) {
                            // A Result is either a success or a failure, so only one of the two
                            // toasts shows for a given result.
                            if (result.isSuccess) {
                                Toast.makeText(requireContext(), "تغییرات ذخیره شد", Toast.LENGTH_SHORT).show()
                                findNavController().navigateUp()
                            }
                            result.exceptionOrNull()?.let {
                                Toast.makeText(requireContext(), it.message ?: "خطا در ذخیره", Toast.LENGTH_SHORT).show()
                            }
                            // Called after either branch, so every non-null result is handed back
                            // to the view model once it has been handled here.
                            viewModel.consumeSaveResult()
                        }
                    }
                }
            }
        }
        binding.etBirthDate.setOnClickListener { showBirthDatePicker() }
        binding.btnSave.setOnClickListener {
            // A field with null text is sent as an empty string, so save always receives nine
            // non-null values in this order.
            viewModel.save(
                binding.etUsername.text?.toString() ?: "",
                binding.etFirstName.text?.toString() ?: "",
                binding.etLastName.text?.toString() ?: "",
                binding.etBirthDate.text?.toString() ?: "",
                binding.etFieldOfActivity.text?.toString() ?: "",
                binding.etInterests.text?.toString() ?: "",
                binding.etExpertise.text?.toString() ?: "",
                binding.etMobile.text?.toString() ?: "",
                binding.etAboutMe.text?.toString() ?: ""
            )
        }
    }

    private fun isFormFilled(): Boolean = formFilled

    private fun fillForm(p: UserProfile) {
        binding.etUsername.setText(p.username)
        binding.etFirstName.setText(p.firstName)
        binding.etLastName.setText(p.lastName)
        binding.etBirthDate.setText(p.birthDate)
        binding.etFieldOfActivity.setText(p.fieldOfActivity)
        binding.etInterests.setText(p.interests)
        binding.etExpertise.setText(p.expertise)
        binding.etMobile.setText(p.mobile)
        binding.etAboutMe.setText(p.aboutMe)
        // formFilled belongs to the fragment, not the view, so onDestroyView does not reset it.
        formFilled = true
    }

    private fun showBirthDatePicker() {
        val cal = Calendar.getInstance()
        // Pads to two digits before the digit conversion, e.g. 5 becomes "05"; a four-digit year
        // keeps its width.
        val faDigits = { n: Int -> WalletFormat.toFaDigits(String.format("%02d", n)) }
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH)
        val d = cal.get(Calendar.DAY_OF_MONTH)
        // The dialog opens on today's month and day, 25 years back.
        DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
            val j = WalletJalali.gregorianToJalali(year, monthOfYear + 1, dayOfMonth)
            binding.etBirthDate.setText("${faDigits(j.year)}/${faDigits(j.month)}/${faDigits(j.day)}")
        }, y - 25, m, d).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; the collectors' `_binding`
        // checks rely on this.
        _binding = null
    }
}
