/*
 * Settings screen that links an auto-download switch and a clear-cache button to
 * DataSettingsViewModel. Switch changes and button taps go to the view model. observeViewModel
 * collects autoDownloadEnabled back into the switch, so the view model's flow decides what the
 * switch shows.
 */
package com.example.rubikalikepro.features.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentDataSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DataSettingsFragment : Hilt_DataSettingsFragment<FragmentDataSettingsBinding>() {

    private val viewModel: DataSettingsViewModel by viewModels()

    /**
     * attachToParent is false because the fragment hands back the root view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDataSettingsBinding {
        return FragmentDataSettingsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.switchAutoDownload.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoDownloadEnabled(isChecked)
        }
        binding.btnClearCache.setOnClickListener {
            // The toast appears straight after this call and does not wait on any result from
            // clearCache.
            viewModel.clearCache(requireContext().cacheDir)
            Toast.makeText(requireContext(), "حافظه پنهان پاک شد", Toast.LENGTH_SHORT).show()
        }
    }

    override fun observeViewModel() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Setting isChecked fires the listener above only when the state actually changes, and
            // that listener then passes the same value back to setAutoDownloadEnabled.
            viewModel.autoDownloadEnabled.collect { binding.switchAutoDownload.isChecked = it }
        }
    }
}
