/*
 * Lets the user view and edit the phone number, username and bio held by the activity-scoped
 * MainViewModel. Three coroutines collect the view model's flows and write each value to its card,
 * substituting a Persian placeholder when a value is empty. Each edit button opens a dialog
 * prefilled with that field's current value, and a non-empty trimmed entry is passed to the
 * matching save method. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.rubikalikepro.features.settings

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.MainViewModel
import com.example.rubikalikepro.databinding.FragmentAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment() {

    private var _binding: FragmentAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and collectors must
     * only touch it while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels shares one MainViewModel instance with the host activity and its other
     * fragments, so saved edits are seen beyond this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ۱. نظارت بر تغییرات و چاپ اطلاعات روی کارت‌ها
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the view is destroyed
            // and starts again with a new view; each field needs its own coroutine because collect
            // suspends until cancelled.
            mainViewModel.phoneNumber.collect { phone ->
                binding.tvPhoneNumber.text = phone.ifEmpty { "شماره ثبت نشده" }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.username.collect { username ->
                binding.tvAccountUsername.text = username.ifEmpty { "نام کاربری تعیین نشده" }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.bio.collect { bio ->
                binding.tvBio.text = bio.ifEmpty { "بیوگرافی خود را اضافه کنید" }
            }
        }

        // ۲. عملکرد دکمه‌های ویرایش (با دیالوگ اختصاصی)
        binding.btnChangeNumber.setOnClickListener {
            // The prefilled text is a snapshot of the value at click time and does not change
            // while the dialog is open.
            showEditDialog(
                title = "تغییر شماره تلفن",
                currentValue = mainViewModel.phoneNumber.value,
                inputType = InputType.TYPE_CLASS_PHONE
            ) { newValue ->
                mainViewModel.savePhoneNumber(newValue)
            }
        }

        binding.btnChangeUsername.setOnClickListener {
            showEditDialog(
                title = "تغییر نام کاربری",
                currentValue = mainViewModel.username.value,
                inputType = InputType.TYPE_CLASS_TEXT
            ) { newValue ->
                mainViewModel.saveUsername(newValue)
            }
        }

        binding.btnChangeBio.setOnClickListener {
            showEditDialog(
                title = "تغییر بیوگرافی",
                currentValue = mainViewModel.bio.value,
                inputType = InputType.TYPE_CLASS_TEXT
            ) { newValue ->
                mainViewModel.saveBio(newValue)
            }
        }
    }

    // تابع ساخت دیالوگ ورودی متن
    private fun showEditDialog(
        title: String,
        currentValue: String,
        inputType: Int,
        onSave: (String) -> Unit
    ) {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // These margins are raw pixels, so the visible inset differs with screen density.
            setMargins(60, 20, 60, 20)
        }

        val input = EditText(context).apply {
            this.inputType = inputType
            setText(currentValue)
            layoutParams = params
        }
        container.addView(input)
        builder.setView(container)

        // دکمه ذخیره
        builder.setPositiveButton("ذخیره") { dialog, _ ->
            val newValue = input.text.toString().trim()
            // Whitespace-only input is dropped silently: "   " trims to an empty string, so onSave
            // is not called and no toast appears, yet the dialog still closes.
            if (newValue.isNotEmpty()) {
                onSave(newValue)
                Toast.makeText(context, "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }

        // دکمه لغو
        builder.setNegativeButton("لغو") { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be garbage collected while the
        // fragment instance stays alive, for example on the back stack.
        _binding = null
    }
}
