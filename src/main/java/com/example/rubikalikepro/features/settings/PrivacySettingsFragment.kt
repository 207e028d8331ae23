/*
 * Shows two privacy switches, last seen and app lock, and keeps them in step with a view model.
 * Toggling a switch sends the new value to the view model. The view model's uiState flow pushes
 * stored values back onto the switches, and its navigation events pop the back stack. Both flows
 * are collected only while the view is at least STARTED.
 */
package com.example.rubikalikepro.features.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentPrivacySettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PrivacySettingsFragment as a subclass of BaseFragment, so this class extends
 * that generated base instead.
 */
@AndroidEntryPoint(BaseFragment::class)
class PrivacySettingsFragment : Hilt_PrivacySettingsFragment<FragmentPrivacySettingsBinding>() {

    private val viewModel: PrivacySettingsViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrivacySettingsBinding {
        return FragmentPrivacySettingsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupToolbar()
        setupListeners()
    }

    /**
     * The header is set only when the host is MainActivity. Its back click goes to the view model,
     * which replies through navigationEvent.
     */
    private fun setupToolbar() {
        (activity as? MainActivity)?.setHeader("حریم خصوصی", showBack = true, onBackClick = viewModel::onBackClick)
    }

    private fun setupListeners() {
        binding.switchLastSeen.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLastSeenEnabled(isChecked)
        }

        binding.switchAppLock.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAppLockEnabled(isChecked)
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted on
            // return, so binding is not touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Switches are written only where they differ from state, since setting
                    // isChecked to a new value fires the listener and echoes the value back to the
                    // view model.
                    viewModel.uiState.collect { state ->
                        if (binding.switchLastSeen.isChecked != state.lastSeenEnabled) {
                            binding.switchLastSeen.isChecked = state.lastSeenEnabled
                        }
                        if (binding.switchAppLock.isChecked != state.appLockEnabled) {
                            binding.switchAppLock.isChecked = state.appLockEnabled
                        }
                    }
                }
                launch {
                    viewModel.navigationEvent.collect { event ->
                        if (event is NavigationEvent.Back) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
}
