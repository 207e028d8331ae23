/*
 * Shows one explore post full-screen, either an image loaded with Glide or a video played through
 * a Media3 ExoPlayer, with like, bookmark, follow, share, comment and author-profile controls. The
 * post's fields come in through the arguments bundle built by newInstance and are read once in
 * onViewCreated, which picks the image or video path and then wires the interaction bar. Counts,
 * icon states and the follow label are drawn from the view model's uiState, and rewardEvent awards
 * are shown as snackbars. The player exists only between onViewCreated and onDestroyView, plays
 * only while the page is resumed, and on each playback error steps through a fixed list of
 * fallback videos before giving up.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.content.Intent
import android.graphics.Color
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
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentPostPageBinding
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.PostType
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PostPageFragment : Hilt_PostPageFragment() {

    companion object {
        const val ARG_ID = "arg_id"

        /**
         * Packs every post field into the arguments so the page can be rebuilt from them alone; a
         * null avatar becomes an empty string, which onViewCreated reads as "no avatar" and skips
         * the Glide load.
         */
        fun newInstance(post: ExplorePost): PostPageFragment {
            return PostPageFragment().apply {
                arguments = bundleOf(
                    ARG_ID to post.id,
                    ARG_MEDIA to post.mediaUrl,
                    ARG_TYPE to post.type.name,
                    ARG_CAPTION to post.caption,
                    ARG_AUTHOR to post.authorName,
                    ARG_AVATAR to (post.authorAvatar ?: ""),
                    ARG_LIKES to post.likeCount,
                    ARG_VIEWS to post.viewCount,
                    ARG_AUTHOR_ID to post.authorId
                )
            }
        }

        private const val ARG_MEDIA = "arg_media"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_CAPTION = "arg_caption"
        private const val ARG_AUTHOR = "arg_author"
        private const val ARG_AVATAR = "arg_avatar"
        private const val ARG_LIKES = "arg_likes"
        private const val ARG_VIEWS = "arg_views"
        private const val ARG_AUTHOR_ID = "arg_author_id"

    }

    private var _binding: FragmentPostPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared; reading it
     * outside that window throws, so view callbacks must not outlive the view.
     */
    private val binding get() = _binding!!

    private val viewModel: PostPageViewModel by viewModels()
    private var player: ExoPlayer? = null
    private var mediaUrl: String = ""
    private var authorAvatar: String = ""
    private var postType: PostType = PostType.IMAGE
    // چند ویدیو نمونه برای اطمینان پخش
    private val fallbackVideos = listOf(
        "https://www.w3schools.com/html/mov_bbb.mp4",
        "https://www.w3schools.com/html/movie.mp4",
        "https://interactive-examples.mdn.mozilla.net/media/cc0-videos/flower.mp4",
        "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"
    )
    /**
     * How many fallback URLs have been tried since the primary URL failed; it doubles as the
     * offset from fallbackStart when picking the next one.
     */
    private var fallbackAttempts = 0
    /**
     * Index of the first fallback to try, derived from the post id so different posts start at
     * different sample videos.
     */
    private var fallbackStart = 0
    /**
     * Becomes true after the first error, so later errors step through the fallback list instead
     * of restarting it.
     */
    private var primaryFailed = false

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Shows the spinner only while buffering; playUrl turns it on beforehand, so it covers
            // the wait from prepare until the player reports a state.
            binding.progressBar.isVisible = state == Player.STATE_BUFFERING
            if (state == Player.STATE_ENDED) {
                viewModel.onVideoCompleted()
            }
        }

        // With 4 fallbacks and fallbackStart 2: the primary fails and index 2 plays with attempts
        // set to 1, then errors play indices 3, 0 and 1 as attempts climbs to 4. The next error
        // finds 4 not below 4 and shows the failure toast, so each fallback is tried once.
        override fun onPlayerError(error: PlaybackException) {
            if (!primaryFailed) {
                primaryFailed = true
                if (fallbackVideos.isNotEmpty()) {
                    playUrl(fallbackVideos[fallbackStart])
                    fallbackAttempts = 1
                    return
                }
            } else if (fallbackAttempts < fallbackVideos.size) {
                // The modulo wraps the index past the end of the list, so the walk starting at
                // fallbackStart covers every entry exactly once.
                val nextIndex = (fallbackStart + fallbackAttempts) % fallbackVideos.size
                playUrl(fallbackVideos[nextIndex])
                fallbackAttempts++
                return
            }
            // Reached when the fallbacks are used up, or if the list is empty on the first error;
            // the spinner is hidden because no further prepare will run.
            binding.progressBar.isVisible = false
            Toast.makeText(
                requireContext(),
                "پخش ویدیو ممکن نشد؛ اتصال اینترنت را بررسی کنید.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        mediaUrl = args.getString(ARG_MEDIA).orEmpty()
        authorAvatar = args.getString(ARG_AVATAR).orEmpty()
        // valueOf throws for an empty or unknown name, so a missing or unrecognised type falls
        // back to an image post.
        postType = runCatching { PostType.valueOf(args.getString(ARG_TYPE).orEmpty()) }
            .getOrDefault(PostType.IMAGE)

        binding.tvCaption.text = args.getString(ARG_CAPTION).orEmpty()
        binding.tvAuthor.text = args.getString(ARG_AUTHOR).orEmpty()
        if (authorAvatar.isNotEmpty()) {
            Glide.with(this).load(authorAvatar).circleCrop().into(binding.ivAuthor)
        }
        if (postType == PostType.VIDEO) {
            binding.videoView.isVisible = true
            binding.ivImage.isVisible = false
            val seed = args.getString(ARG_ID).orEmpty()
            // Example: if the id's hash is 10 and there are 4 fallbacks, abs(10) % 4 = 2, so
            // fallback index 2 is tried first.
            fallbackStart = if (fallbackVideos.isNotEmpty()) {
                kotlin.math.abs(seed.hashCode()) % fallbackVideos.size
            } else 0
            // The player must exist before playUrl, which returns silently when player is null.
            setupPlayer()
            playUrl(mediaUrl)

        } else {
            binding.videoView.isVisible = false
            binding.ivImage.isVisible = true
            binding.progressBar.isVisible = false
            Glide.with(this).load(mediaUrl).centerCrop().into(binding.ivImage)

        }

        // Interaction bar (click listeners + like animation)
        setupInteractionBar()

        // Observe UI state (counts, like/bookmark icons, follow button)
        observeInteractionState()
    }

    private fun setupInteractionBar() {
        // Pops the like icon up to 1.25x over 120 ms and back, while the actual like toggle is
        // left to the view model, whose state drives the icon.
        binding.btnLike.setOnClickListener { view ->
            binding.ivLikeIcon.animate()
                .scaleX(1.25f).scaleY(1.25f)
                .setDuration(120)
                .withEndAction {
                    binding.ivLikeIcon.animate().scaleX(1f).scaleY(1f)
                }

            viewModel.onLikeClick()
        }
        binding.btnBookmark.setOnClickListener {
            viewModel.onBookmarkClick()
        }
        binding.btnFollow.setOnClickListener {
            viewModel.onFollowClick()
        }

        binding.btnShare.setOnClickListener {
            sharePost()
        }
        binding.btnComment.setOnClickListener {
            // placeholder
            Toast.makeText(
                requireContext(),
                "بخش نظرات در مرحله بعد فعال می‌شود",
                Toast.LENGTH_SHORT
            ).show()
        }
        // The avatar and the name both lead to the same profile navigation.
        binding.ivAuthor.setOnClickListener { openAuthorProfile() }
        binding.tvAuthor.setOnClickListener { openAuthorProfile() }

        observeRewardEvents()
    }

    private fun observeRewardEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the view stops and starts it
                // again on start, so no snackbar is made against a stopped or destroyed view;
                // results other than Awarded are ignored.
                viewModel.rewardEvent.collect { event ->
                    when (event) {
                        is RewardReportResult.Awarded -> {
                            Snackbar.make(
                                binding.root,
                                getString(
                                    R.string.wallet_reward_toast,
                                    WalletFormat.amountFa(event.amount)
                                ),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
    private fun openAuthorProfile() {
        // The id comes from the view model state, not from the arguments, and an empty id shows a
        // toast instead of navigating.
        val authorId = viewModel.uiState.value.authorId
        if (authorId.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "اطلاعات نویسنده در دسترس نیست",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The name sent along is whatever the author TextView shows, and the avatar is the URL
        // read from the arguments.
        findNavController().navigate(
            R.id.authorProfileFragment,
            bundleOf(
                "authorId" to authorId,
                "authorName" to binding.tvAuthor.text.toString(),
                "authorAvatar" to authorAvatar
            )
        )
    }
    private fun observeInteractionState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission redraws the whole bar, so the like, bookmark and follow widgets
                // always match the latest state rather than the click that was just made.
                viewModel.uiState.collect { state ->
                    // Counters + text
                    binding.tvLikeCount.text = state.likeCountText
                    binding.tvCommentCount.text = state.commentCountText
                    binding.tvViewCount.text = state.viewCountText

                    binding.ivLikeIcon.setImageResource(
                        if (state.isLiked) R.drawable.ic_explore_like_filled else R.drawable.ic_explore_like
                    )
                    binding.ivLikeIcon.setColorFilter(
                        if (state.isLiked)
                            Color.parseColor("#FF3B5C")
                        else
                            Color.WHITE
                    )
                    binding.ivBookmarkIcon.setImageResource(
                        if (state.isBookmarked) R.drawable.ic_explore_bookmark_filled else R.drawable.ic_explore_bookmark
                    )
                    binding.ivBookmarkIcon.setColorFilter(
                        if (state.isBookmarked)
                            Color.parseColor("#FFD400")
                        else
                            Color.WHITE
                    )
                    binding.btnFollow.text =
                        if (state.isFollowed) "دنبال می‌کنید" else "دنبال کردن"
                    // A followed author's button is drawn at 60% opacity.
                    binding.btnFollow.alpha = if (state.isFollowed) 0.6f else 1f

                }
            }
        }
    }

    private fun sharePost() {
        val text = binding.tvCaption.text
        val author = binding.tvAuthor.text
        // The shared text is three lines: caption, author name, then the post's original media
        // URL.
        val shareText = "$text\n$author\n$mediaUrl"

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(Intent.createChooser(intent, "اشتراک‌گذاری پست"))

        // Reported right after the chooser opens, whether or not the user goes on to pick a
        // target.
        viewModel.onShareClicked()
    }

    /**
     * Releases any earlier player before building a new one, then clears the fallback counters so
     * a fresh player begins with the primary URL.
     */
    private fun setupPlayer() {
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build().also { exo ->
            binding.videoView.useController = false // کنترل‌های داخلی را مخفی کن
            binding.videoView.player = exo
            exo.addListener(playerListener)
        }
        primaryFailed = false
        fallbackAttempts = 0
    }

    private fun playUrl(url: String) {
        val exo = player ?: return
        binding.progressBar.isVisible = true
        // Stopping first drops the previous item before the new one is set and prepared, which
        // matters when a fallback replaces a failed URL.
        exo.stop()
        exo.setMediaItem(MediaItem.fromUri(url))
        exo.prepare()
        // Playback starts here only if the page is already resumed; otherwise onResume starts it
        exo.playWhenReady = isResumed
    }

    override fun onResume() {
        super.onResume()
        // Image posts have no player, and playUrl leaves playback paused until the page is
        // resumed, so resuming is where a video post first starts playing.
        if (postType == PostType.VIDEO) {
            player?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so video plays only while the page is in the foreground.
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached before release so no late playback callback reaches the binding
        // that is cleared below.
        player?.removeListener(playerListener)
        player?.release()
        player = null
        _binding = null
    }
}
