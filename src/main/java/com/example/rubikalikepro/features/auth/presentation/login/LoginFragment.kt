/*
 * Login screen that passes the typed phone number to LoginViewModel on submit and redraws from its
 * state. The input field shows the validation error, and the subtitle switches to the code-sent
 * text once a number passes.
 */
package com.example.rubikalikepro.features.auth.presentation.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so its state survives a configuration
     * change but not the fragment being destroyed.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.btnSubmit.setOnClickListener {
            viewModel.onSubmit(binding.etPhoneNumber.text.toString())
        }
    }

    /**
     * Setting error to a null phoneError clears any error currently shown on the field.
     */
    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { state ->
            binding.tilPhoneNumber.error = state.phoneError
            binding.tvSubtitle.setText(
                if (state.isCodeSent) R.string.verification_code_sent else R.string.login_subtitle
            )
        }
    }
}
