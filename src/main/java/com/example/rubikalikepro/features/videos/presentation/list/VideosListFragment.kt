/*
 * Shows the view model's videos in a RecyclerView with swipe-to-refresh, turning each UI state
 * into progress, refresh-indicator, empty-text and error-toast visibility. Item taps go to
 * VideosListViewModel, which replies through navigationEvent, and only "videoPlayer" events lead
 * to the player screen. shownError is kept across recreation so an error that is still present is
 * not toasted twice. setupViews must run before the first state arrives, because the collector
 * submits lists to the lateinit videoAdapter.
 */
package com.example.rubikalikepro.features.videos.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentVideosListBinding
import com.example.rubikalikepro.features.videos.presentation.adapter.VideoAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VideosListFragment : Hilt_VideosListFragment<FragmentVideosListBinding>() {

    private val viewModel: VideosListViewModel by viewModels()
    private lateinit var videoAdapter: VideoAdapter

    /**
     * The last error already toasted, compared against each incoming state.error to drop repeats
     * of the same message.
     */
    private var shownError: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first creation, so any error in the current state may still be toasted.
        shownError = savedInstanceState?.getString(KEY_SHOWN_ERROR)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SHOWN_ERROR, shownError)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideosListBinding {
        return FragmentVideosListBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupRecyclerView()
        setupSwipeRefresh()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, so a state can be
            // delivered again, and shownError guards against a second toast.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        // Full-screen progress on first load, swipe indicator when refreshing existing items
                        binding.progressBar.isVisible = state.isLoading && state.videos.isEmpty()
                        binding.swipeRefresh.isRefreshing = state.isLoading && state.videos.isNotEmpty()

                        videoAdapter.submitList(state.videos)
                        // The empty text needs loading to be finished, e.g. isLoading=false with
                        // no videos shows tvEmpty while the progress bar is hidden.
                        binding.tvEmpty.isVisible = !state.isLoading && state.videos.isEmpty()

                        // The toast fires once per error; a new load allows the next error to show.
                        if (state.isLoading) {
                            // Clearing here lets the same message toast again when a retry fails
                            // the same way.
                            shownError = null
                        }
                        // Example: error "X" arrives once and is toasted, then "X" is re-delivered
                        // and skipped, then a load clears shownError and a new "X" is toasted.
                        if (state.error != null && !state.isLoading && state.error != shownError) {
                            shownError = state.error
                            Toast.makeText(
                                requireContext(),
                                state.error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }



                launch {
                    viewModel.navigationEvent.collect { event ->
                        when (event) {
                            is NavigationEvent.To -> {
                                // Any other destination, and every non-To event, is ignored.
                                if (event.destination == "videoPlayer") {
                                    // A missing or non-String argument becomes an empty string
                                    // instead of failing the cast.
                                    val videoUrl = event.args["videoUrl"] as? String ?: ""
                                    val videoTitle = event.args["videoTitle"] as? String ?: ""

                                    // navigate can throw when the player destination cannot be
                                    // reached from the current one, so failures are logged and
                                    // shown as a fixed toast instead of crashing.
                                    try {
                                        val bundle = Bundle().apply {
                                            putString("videoUrl", videoUrl)
                                            putString("videoTitle", videoTitle)
                                        }
                                        findNavController().navigate(
                                            R.id.videoPlayerFragment,
                                            bundle
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Toast.makeText(
                                            requireContext(),
                                            "خطا در پخش ویدیو",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Clicks are not handled here; the view model decides whether to emit a navigation event.
        videoAdapter = VideoAdapter { video ->
            viewModel.onVideoClicked(video)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videoAdapter
            setHasFixedSize(true)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // A reload sets isLoading, which moves the indicator to the swipe view when items
            // exist and clears shownError.
            viewModel.loadVideos()
        }
    }

    companion object {
        /**
         * Bundle key that carries shownError through onSaveInstanceState and onCreate.
         */
        private const val KEY_SHOWN_ERROR = "shownError"
    }
}
