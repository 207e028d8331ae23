/*
 * Shows an author's profile. Name and avatar are read once from the view model when the view is
 * created. Counts, the post grid, the loading and empty states and the follow button are redrawn
 * from each emitted uiState. The fragment only forwards follow clicks to the view model and
 * navigates on back or post taps. The binding exists only between onCreateView and onDestroyView.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentAuthorProfileBinding
import com.example.rubikalikepro.features.explore.presentation.adapter.ExploreAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AuthorProfileFragment : Hilt_AuthorProfileFragment() {

    private val viewModel: AuthorProfileViewModel by viewModels()

    private var _binding: FragmentAuthorProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ExploreAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty author name falls back to a fixed title.
        binding.toolbar.title = viewModel.authorName.takeIf { it.isNotEmpty() } ?: "پروفایل"
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Basic info
        binding.tvAuthorName.text = viewModel.authorName
        // An empty avatar skips Glide, leaving whatever image the layout sets.
        if (viewModel.authorAvatar.isNotEmpty()) {
            Glide.with(this)
                .load(viewModel.authorAvatar)
                .circleCrop()
                .into(binding.ivAuthorAvatar)
        }

        // A tapped post opens post detail with its id passed under "postId".
        adapter = ExploreAdapter { post ->
            findNavController().navigate(
                R.id.postDetailFragment,
                bundleOf("postId" to post.id)
            )
        }

        binding.rvAuthorPosts.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvAuthorPosts.adapter = adapter

        // Actions
        binding.btnFollowProfile.setOnClickListener {
            viewModel.onFollowClick()
        }

        binding.btnMessage.setOnClickListener {
            Toast.makeText(requireContext(), "ارسال پیام به‌زودی فعال می‌شود", Toast.LENGTH_SHORT).show()
        }

        observeState()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so the binding is never touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.progressAuthor.isVisible = state.loading

                    binding.tvStatPosts.text = state.postCountText
                    binding.tvStatFollowers.text = state.followersText
                    binding.tvStatFollowing.text = state.followingText

                    binding.tvEmptyPosts.isVisible = state.showEmpty
                    // The grid is hidden while loading or empty. For example, loading=true with
                    // showEmpty=false shows only the progress bar.
                    binding.rvAuthorPosts.isVisible = state.showEmpty.not() && !state.loading

                    adapter.submitList(state.posts)

                    binding.btnFollowProfile.text =
                        if (state.isFollowed) "دنبال می‌کنید" else "دنبال کردن"
                    // A followed state also dims the button to 0.7 alpha.
                    binding.btnFollowProfile.alpha = if (state.isFollowed) 0.7f else 1.0f
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment can outlive its view on the back stack.
        _binding = null
    }
}
