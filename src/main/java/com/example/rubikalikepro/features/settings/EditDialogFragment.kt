/*
 * Shows a dialog with one text field for editing a single value. newInstance puts the title, hint
 * and current value into arguments, onCreate reads them back, and onViewCreated fills the inflated
 * layout and wires its buttons. A non-empty entry is passed to the callback set through
 * setOnSaveListener, then a toast is shown and the dialog closes. The callback is held only in a
 * field, so it must be set on this instance; without it, Save just shows the toast and closes.
 */
package com.example.rubikalikepro.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.example.rubikalikepro.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class EditDialogFragment : DialogFragment() {

    private var title: String = ""
    private var hint: String = ""
    private var currentValue: String = ""
    /**
     * Null until setOnSaveListener is called; unlike the other fields, it is not stored in
     * arguments.
     */
    private var onSave: ((String) -> Unit)? = null

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_HINT = "hint"
        private const val ARG_CURRENT_VALUE = "current_value"

        /**
         * The values go into the arguments Bundle rather than constructor parameters, so they are
         * still there when the system recreates the fragment.
         */
        fun newInstance(title: String, hint: String, currentValue: String = ""): EditDialogFragment {
            val fragment = EditDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_HINT, hint)
                putString(ARG_CURRENT_VALUE, currentValue)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty-string defaults cover missing keys; with no arguments at all, the fields keep
        // their "" initial values.
        arguments?.let {
            title = it.getString(ARG_TITLE, "")
            hint = it.getString(ARG_HINT, "")
            currentValue = it.getString(ARG_CURRENT_VALUE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_edit_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val etInput = view.findViewById<TextInputEditText>(R.id.etInput)
        val btnSave = view.findViewById<MaterialButton>(R.id.btnSave)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)

        // Set dialog background
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set data
        etInput.hint = hint
        etInput.setText(currentValue)

        // Set click listeners
        btnSave.setOnClickListener {
            val newValue = etInput.text?.toString() ?: ""
            // Only the empty string is rejected; whitespace such as "  " passes and is handed to
            // the callback unchanged.
            if (newValue.isNotEmpty()) {
                onSave?.invoke(newValue)
                // The success toast includes the title read from arguments.
                Toast.makeText(context, "$title با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show()
                dismiss()
            } else {
                Toast.makeText(context, "لطفاً مقداری وارد کنید", Toast.LENGTH_SHORT).show()
            }
        }

        btnCancel.setOnClickListener {
            // Cancel closes the dialog without calling the callback.
            dismiss()
        }
    }

    fun setOnSaveListener(listener: (String) -> Unit) {
        this.onSave = listener
    }
}
