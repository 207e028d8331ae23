/*
 * Shows a bottom sheet where the user edits a phone number, checks it as an Iranian mobile number
 * and passes a normalized "+98 9xx xxx xxxx" string to a listener. newInstance stores the starting
 * number in the arguments, and onCreate reads it back. onViewCreated fills in the field and wires
 * the buttons. On save, the input is trimmed, validated with the error shown on the
 * TextInputLayout, formatted, passed to the listener, and then the sheet closes.
 */
package com.example.rubikalikepro.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.rubikalikepro.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditPhoneBottomSheet : BottomSheetDialogFragment() {

    private var onSaveListener: ((String) -> Unit)? = null
    private var currentPhoneNumber: String = ""

    companion object {
        private const val ARG_CURRENT_PHONE = "arg_current_phone"

        fun newInstance(currentPhoneNumber: String): EditPhoneBottomSheet {
            return EditPhoneBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRENT_PHONE, currentPhoneNumber)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the original arguments, and the value falls back to an empty
        // string when neither has one.
        currentPhoneNumber = savedInstanceState?.getString(ARG_CURRENT_PHONE)
            ?: arguments?.getString(ARG_CURRENT_PHONE)
                    ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_edit_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tilPhoneNumber = view.findViewById<TextInputLayout>(R.id.tilPhoneNumber)
        val etPhoneNumber = view.findViewById<TextInputEditText>(R.id.etPhoneNumber)
        val btnSave = view.findViewById<MaterialButton>(R.id.btnSave)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)

        // Set current phone number
        etPhoneNumber.setText(currentPhoneNumber)
        // Moves the cursor to the end of the prefilled number.
        etPhoneNumber.setSelection(currentPhoneNumber.length)

        // Cancel button
        btnCancel.setOnClickListener {
            dismiss()
        }

        // Save button
        btnSave.setOnClickListener {
            val phoneNumber = etPhoneNumber.text.toString().trim()

            // If validation fails, the sheet stays open showing the error, and the listener is not
            // called.
            if (validatePhoneNumber(phoneNumber, tilPhoneNumber)) {
                // Format phone number before saving
                val formattedNumber = formatPhoneNumber(phoneNumber)
                // With no listener set, nothing receives the number, but the toast still shows and
                // the sheet still closes.
                onSaveListener?.invoke(formattedNumber)
                Toast.makeText(context, "شماره تلفن با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_CURRENT_PHONE, currentPhoneNumber)
    }

    /**
     * Strips spaces and dashes before checking, rejects empty input, and clears any earlier error
     * only when the number matches.
     */
    private fun validatePhoneNumber(phoneNumber: String, inputLayout: TextInputLayout): Boolean {
        // Remove spaces and dashes for validation
        val cleanNumber = phoneNumber.replace(" ", "").replace("-", "")

        if (cleanNumber.isEmpty()) {
            inputLayout.error = "شماره تلفن نمی\u200cتواند خالی باشد"
            return false
        }

        // Iranian phone number pattern
        // Format: 0912xxxxxxx or +98912xxxxxxx
        val mobilePattern = Regex("^(\\+98|0)?9\\d{9}$")

        // Accepts an optional "+98" or "0" prefix, then 9 and nine more digits, so "09121234567",
        // "+989121234567" and "9121234567" all pass.
        if (!mobilePattern.matches(cleanNumber)) {
            inputLayout.error = "فرمت صحیح: 09xxxxxxxxx یا +989xxxxxxxxx"
            return false
        }

        inputLayout.error = null
        return true
    }

    /**
     * Assumes the input has already passed validatePhoneNumber, so each branch removes the prefix
     * and leaves ten digits grouped 3-3-4; for example "0912-123 4567" becomes "9121234567" and
     * then "+98 912 123 4567".
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        // Remove spaces and dashes
        val cleanNumber = phoneNumber.replace(" ", "").replace("-", "")

        // Convert to +98 format if starts with 0
        return when {
            cleanNumber.startsWith("+98") -> {
                // Already in international format: +989xxxxxxxxx
                "+98 ${cleanNumber.substring(3).let {
                    "${it.substring(0, 3)} ${it.substring(3, 6)} ${it.substring(6)}"
                }}"
            }
            cleanNumber.startsWith("0") -> {
                // Local format: 09xxxxxxxxx
                val without0 = cleanNumber.substring(1)
                "+98 ${without0.substring(0, 3)} ${without0.substring(3, 6)} ${without0.substring(6)}"
            }
            else -> {
                // Just digits: 9xxxxxxxxx
                "+98 ${cleanNumber.substring(0, 3)} ${cleanNumber.substring(3, 6)} ${cleanNumber.substring(6)}"
            }
        }
    }

    /**
     * The host registers the callback here, and it is kept only in this field.
     */
    fun setOnSaveListener(listener: (String) -> Unit) {
        onSaveListener = listener
    }
}
