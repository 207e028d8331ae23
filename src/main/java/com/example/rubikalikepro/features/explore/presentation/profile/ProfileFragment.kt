/*
 * Edits the showcase profile name and phone and shows three local counts, all taken from
 * ProfileViewModel. The text fields are filled once per view from the first value of each profile
 * flow, so later emissions never overwrite what the user is typing. Save writes both fields
 * through the view model and then shows a toast. The counts are collected only while the view is
 * STARTED, and each one is written into its TextView through a string resource.
 */
package com.example.rubikalikepro.features.explore.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentProfileBinding
import com.example.rubikalikepro.features.explore.presentation.util.ExploreFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until each flow emits, and the phone is set only after the name has
            // arrived.
            binding.edtName.setText(viewModel.profileName.first())
            binding.edtPhone.setText(viewModel.profilePhone.first())
        }
        binding.btnSaveProfile.setOnClickListener {
            // The text is read when Save is tapped, before launching, so the saved values are the
            // ones on screen at the tap.
            val name = binding.edtName.text?.toString().orEmpty()
            val phone = binding.edtPhone.text?.toString().orEmpty()
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.save(name, phone)
                // The toast waits for save to return, so it follows a completed write.
                Toast.makeText(requireContext(), R.string.profile_saved, Toast.LENGTH_SHORT).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showCount(viewModel.likedCount, binding.tvStatLiked, R.string.profile_stat_liked)
                showCount(viewModel.bookmarkCount, binding.tvStatBookmarks, R.string.profile_stat_bookmarks)
                showCount(viewModel.submissionCount, binding.tvStatSubmissions, R.string.profile_stat_submissions)
            }
        }
    }

    /**
     * Declared as an extension on the repeatOnLifecycle scope, so each count's collector is
     * cancelled along with that scope. The string resource receives the count already formatted by
     * ExploreFormatUtils.formatCount.
     */
    private fun CoroutineScope.showCount(count: Flow<Int>, view: TextView, format: Int) {
        launch { count.collect { view.text = getString(format, ExploreFormatUtils.formatCount(it)) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
