/*
 * Plays one video with ExoPlayer and reports the watch to RewardEngine when playback ends. The URL
 * and title come from the fragment arguments. The player is built and prepared in onViewCreated,
 * plays between onResume and onPause, and is released with the view in onDestroyView. On
 * STATE_ENDED the listener launches a report, and only an Awarded result shows a snackbar with the
 * amount.
 */
package com.example.rubikalikepro.features.videos.presentation.player

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentVideoPlayerBinding
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VideoPlayerFragment : Hilt_VideoPlayerFragment(R.layout.fragment_video_player) {

    @Inject
    lateinit var rewardEngine: RewardEngine

    private var _binding: FragmentVideoPlayerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * One player per view; null before onViewCreated and after onDestroyView.
     */
    private var player: ExoPlayer? = null

    /**
     * Read from the arguments on each access rather than cached.
     */
    private val videoUrl get() = arguments?.getString("videoUrl").orEmpty()
    private val videoTitle get() = arguments?.getString("videoTitle").orEmpty()

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Only the ended state sends a report; every other state change passes through.
            if (state == Player.STATE_ENDED) reportVideoComplete()
        }

        override fun onPlayerError(error: PlaybackException) {
            // The error is shown only as a toast; the player remains and is still released in
            // onDestroyView.
            Toast.makeText(requireContext(), R.string.video_player_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVideoPlayerBinding.bind(view)
        binding.tvTitle.text = videoTitle
        // The listener is added before prepare so that no state change caused by preparation is
        // missed.
        player = ExoPlayer.Builder(requireContext()).build().also { exo ->
            binding.playerView.player = exo
            exo.addListener(playerListener)
            exo.setMediaItem(MediaItem.fromUri(videoUrl))
            exo.prepare()
        }
    }

    override fun onResume() {
        super.onResume()
        // prepare alone does not start playback; it starts or resumes on each onResume.
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        // Pausing in onPause stops playback while the screen is not in front; the position is kept
        // for the next onResume.
        player?.pause()
    }

    // The ledger pays a video URL once, so watching it again reports AlreadyAwarded.
    private fun reportVideoComplete() {
        // Runs in the view's lifecycle scope, so the report is cancelled if the view is destroyed
        // first, and binding.root is used only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = rewardEngine.report(RewardAction.VIDEO_COMPLETE, videoUrl, videoTitle)
            // Any other result shows nothing.
            if (result is RewardReportResult.Awarded) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.wallet_reward_toast, WalletFormat.amountFa(result.amount)),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before release so no callback reaches the fragment after its
        // view is gone; the player and binding are cleared before super.onDestroyView.
        player?.removeListener(playerListener)
        player?.release()
        player = null
        _binding = null
        super.onDestroyView()
    }
}
