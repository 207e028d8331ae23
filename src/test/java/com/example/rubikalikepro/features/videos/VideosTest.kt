/*
 * Exercises the videos feature end to end in MainActivity under Robolectric. The init block opens
 * the list from the drawer for every test and waits for the first row. The tests then read the
 * row's texts and thumbnail, trigger a pull-to-refresh, open the player by tapping a row and go
 * back. The reward test calls the player's private Player.Listener by reflection. It reads the
 * credit balance from the fragment's rewardEngine flow before and after.
 */
package com.example.rubikalikepro.features.videos

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.videos.presentation.adapter.VideoAdapter
import com.example.rubikalikepro.features.videos.presentation.player.VideoPlayerFragment
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Videos: the list from the drawer, refresh, the player and its reward, back. */
@RunWith(RobolectricTestRunner::class)
class VideosTest {

    /**
     * Only set up, not made visible. The tests click views directly and never check isShown here.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * A getter, because the RecyclerView is recreated when the list destination comes back after
     * the player.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Runs before every test, so each one starts on the list with at least its first row bound.
     */
    init {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.videosListFragment, 0)
        idleUntil { list?.findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * The player fragment is taken as the nav host's primary navigation fragment. The cast fails
     * the test if another destination is on top.
     */
    private fun openFirstVideo(): VideoPlayerFragment {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { navHost.navController.currentDestination?.id == R.id.videoPlayerFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as VideoPlayerFragment
    }

    @Test
    fun drawerOpensTheListWithThumbnailsTitlesDurationsAndViews() {
        // The list is expected to hold exactly 12 videos.
        assertEquals(12, list.adapter?.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The destructuring needs at least three shown texts in the row, in the order duration,
        // title, view count; fewer throws.
        val (duration, title, views) = shownTexts(row)
        assertEquals("ویدیوی نمونه 1", title)
        // Accepts Persian-digit m:ss or h:mm:ss. The text itself is passed as the failure message.
        assertTrue(duration, duration.matches(Regex("[۰-۹]+:[۰-۹]{2}(:[۰-۹]{2})?")))
        assertTrue(views, views.matches(Regex("[۰-۹]+ بازدید")))
        val thumbnail = row.findViewById<ImageView>(R.id.iv_video_thumbnail)
        // Reads the request Glide keeps in this tag on the thumbnail and checks that its string
        // form names video 1's seed.
        assertTrue(thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("picsum.photos/seed/video1/"))
        // After a successful load, both the spinner and the empty text must be gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun pullToRefreshLoadsTheVideosAgain() {
        val adapter = list.adapter as VideoAdapter
        val before = adapter.currentList
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipe)
        // Waits for a new list in the adapter and for the spinner to stop. The titles must then
        // match the earlier list in the same order.
        idleUntil { adapter.currentList != before && !swipe.isRefreshing }
        assertEquals(before.map { it.title }, adapter.currentList.map { it.title })
    }

    @Test
    fun tapOpensThePlayerWithThatVideoAndBackReturnsToTheList() {
        openFirstVideo()
        assertEquals("ویدیوی نمونه 1", activity.findViewById<TextView>(R.id.tvTitle).text)
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        // The player must hold the media item for the tapped video, checked by its URI.
        assertEquals("https://html5demos.com/assets/dizzy.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        // list != null waits until the list view exists again after the back press.
        idleUntil { navHost.navController.currentDestination?.id == R.id.videosListFragment && list != null }
    }

    @Test
    fun aFinishedVideoEarnsTheRewardOnce() {
        val fragment = openFirstVideo()
        // Each call blocks for the first value the balance flow emits, so it reads the current
        // balance.
        val balance = { runBlocking { fragment.rewardEngine.creditBalance().first() } }
        val start = balance()
        // The listener is private, so reflection makes it reachable. Calling it with STATE_ENDED
        // stands in for playback reaching the end without playing media.
        val ended = VideoPlayerFragment::class.java.getDeclaredField("playerListener").apply { isAccessible = true }
        val listener = ended.get(fragment) as Player.Listener
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        awaitSnackbar(activity, "۲۰٬۰۰۰ تومان اعتبار گرفتید")
        // A second end for the same video must not pay again, so the balance grows by 20,000 only
        // once.
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(start + 20_000, balance())
    }
}
