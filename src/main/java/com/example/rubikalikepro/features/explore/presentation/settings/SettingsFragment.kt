/*
 * Shows the installed app version and offers a confirmed reset of the local showcase interactions
 * held by ExploreInteractionStore. The clearing runs only from the dialog's positive button and
 * shows a toast once clearInteractions returns. Cancel closes the dialog and does nothing else.
 */
package com.example.rubikalikepro.features.explore.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentSettingsBinding
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Showcase settings: clear the local likes, bookmarks and follows; the app version. */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var interactionStore: ExploreInteractionStore

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val context = requireContext()
        // The version comes from the package manager at runtime, looked up by this app's own
        // package name.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.tvVersion.text = getString(R.string.settings_version, version)
        binding.btnClearData.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(R.string.settings_clear_data_confirm)
                .setPositiveButton(R.string.settings_clear_data) { _, _ ->
                    lifecycleScope.launch {
                        // The toast runs only after clearInteractions has returned.
                        interactionStore.clearInteractions()
                        Toast.makeText(context, R.string.settings_clear_data_done, Toast.LENGTH_SHORT).show()
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
