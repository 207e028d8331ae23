/*
 * Shows the posts from PostDetailViewModel as pages of a vertical ViewPager2 built by
 * PostPagerAdapter. While the view is STARTED, the fragment shows the progress bar during Loading,
 * toasts Error messages and installs the pager on the first Success. The toolbar arrow navigates
 * up.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.databinding.FragmentPostDetailBinding
import com.example.rubikalikepro.features.explore.presentation.adapter.PostPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Vertical pager of the feed's posts, opened at the tapped one. */
@AndroidEntryPoint(Fragment::class)
class PostDetailFragment : Hilt_PostDetailFragment() {

    private var _binding: FragmentPostDetailBinding? = null
    private val binding get() = _binding!!

    private val viewModel: PostDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressBar.isVisible = state is PostDetailUiState.Loading
                    when (state) {
                        is PostDetailUiState.Success -> if (binding.viewPager.adapter == null) {
                            binding.viewPager.adapter = PostPagerAdapter(this@PostDetailFragment, state.posts)
                            // Passing false for smoothScroll jumps straight to the tapped post
                            // without scrolling past the earlier ones. With initialPosition 5,
                            // page 5 shows at once.
                            binding.viewPager.setCurrentItem(state.initialPosition, false)
                        }
                        is PostDetailUiState.Error ->
                            Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                        PostDetailUiState.Loading -> Unit
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
