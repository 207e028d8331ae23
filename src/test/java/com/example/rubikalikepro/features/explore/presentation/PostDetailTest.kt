/*
 * Tests the post pager opened from the showcase grid, built on ShowcaseTab. Opening biz_4 lands
 * the vertical pager on position 6. The view count rise is checked both on the server, through a
 * separate RemoteExploreRepository, and on the page. Other tests like, save, share, follow and
 * comment; push the page's player listener to the ended state; and open the author profile. Along
 * the way they check reward snackbars and toasts.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.ShowcaseTab
import com.example.rubikalikepro.features.explore.data.remote.RemoteExploreRepository
import com.example.rubikalikepro.features.explore.presentation.util.ExploreFormatUtils
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A post opened from the grid: the pager, the view count, the actions and their rewards, the author. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class PostDetailTest : ShowcaseTab() {

    /**
     * Queries the server on every read, so it sees the count that the app's view increment wrote.
     */
    private val serverViews get() = runBlocking { RemoteExploreRepository().getPostById("biz_4").getOrThrow()!!.viewCount }
    private val pager get() = view<ViewPager2>(R.id.viewPager)

    /** Opens biz_4 (a video, second in the grid); it is seventh in the whole feed. */
    private fun openBiz4(): PostPageFragment {
        openShowcase()
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The pager holds the whole feed, so biz_4, second in the grid, sits at position 6.
        return page(6)
    }

    private fun page(position: Int): PostPageFragment {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. The code
        // assumes the item id equals the position and waits until that page has a view.
        idleUntil { current is PostDetailFragment && current.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return current.childFragmentManager.findFragmentByTag("f$position") as PostPageFragment
    }

    private fun PostPageFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun awaitReward(amount: String) {
        awaitSnackbar(activity, "$amount تومان اعتبار گرفتید")
    }

    @Test
    fun aTappedPostOpensThePagerAtItCountsAViewOnTheServerAndSwipes() {
        val before = serverViews
        val page = openBiz4()
        assertEquals(6, pager.currentItem)
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.orientation)
        assertEquals("گوشی سامسونگ A54 نو با گارانتی", page.text(R.id.tvCaption))
        assertEquals("دیجی‌سنتر", page.text(R.id.tvAuthor))
        idleUntil { serverViews == before + 1 }
        // The counts show once the interaction store has been read, a moment after the page.
        idleUntil { page.text(R.id.tvViewCount) == ExploreFormatUtils.formatCount(before + 1) }

        // Setting currentItem moves to the next post, and page(7) then waits for that page's
        // fragment.
        pager.currentItem = 7
        assertEquals("کفش ورزشی با ۳۰٪ تخفیف", page(7).text(R.id.tvCaption))
        // The toolbar's back button is found by its content description, and single() fails unless
        // exactly one view matches.
        val back = ArrayList<View>().also { view<MaterialToolbar>(R.id.toolbar).findViewsWithText(it, "بازگشت", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        back.single().performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_videos }
    }

    @Test
    fun likeSaveShareFollowAndCommentOnAPost() {
        val page = openBiz4()
        // The post starts at 510 likes; one tap adds one and a second tap takes it back to 510.
        idleUntil { page.text(R.id.tvLikeCount) == "۵۱۰" }
        page.requireView().findViewById<View>(R.id.btnLike).performClick()
        idleUntil { page.text(R.id.tvLikeCount) == "۵۱۱" }
        awaitReward("۵٬۰۰۰")
        page.requireView().findViewById<View>(R.id.btnLike).performClick()
        idleUntil { page.text(R.id.tvLikeCount) == "۵۱۰" }

        page.requireView().findViewById<View>(R.id.btnBookmark).performClick()
        awaitReward("۵٬۰۰۰")

        page.requireView().findViewById<View>(R.id.btnShare).performClick()
        // Sharing starts a chooser whose wrapped intent carries caption, author and media URL as
        // EXTRA_TEXT, one per line.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("گوشی سامسونگ A54 نو با گارانتی\nدیجی‌سنتر\nhttps://example.com/video/biz_4.mp4", shared)
        awaitReward("۱۰٬۰۰۰")

        assertEquals("دنبال کردن", page.text(R.id.btnFollow))
        page.requireView().findViewById<View>(R.id.btnFollow).performClick()
        idleUntil { page.text(R.id.btnFollow) == "دنبال می‌کنید" }

        page.requireView().findViewById<View>(R.id.btnComment).performClick()
        assertEquals("بخش نظرات در مرحله بعد فعال می‌شود", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFinishedVideoEarnsItsReward() {
        val page = openBiz4()
        // The private playerListener field is read by reflection so that the end of playback can
        // be simulated without a real video. Renaming the field breaks this test.
        val listener = PostPageFragment::class.java.getDeclaredField("playerListener").apply { isAccessible = true }.get(page) as Player.Listener
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        awaitReward("۲۰٬۰۰۰")
    }

    @Test
    fun theAuthorProfileFollowsMessagesAndOpensAPost() {
        openBiz4().requireView().findViewById<View>(R.id.tvAuthor).performClick()
        val posts = { view<RecyclerView>(R.id.rvAuthorPosts) }
        idleUntil { current is AuthorProfileFragment && posts().findViewHolderForAdapterPosition(1) != null }
        assertEquals("دیجی‌سنتر", view<MaterialToolbar>(R.id.toolbar).title)
        // The author has two posts in this data, matching both the stat and the list count.
        assertEquals("۲", text(R.id.tvStatPosts))
        assertEquals(2, posts().adapter!!.itemCount)

        view<View>(R.id.btnFollowProfile).performClick()
        idleUntil { text(R.id.btnFollowProfile) == "دنبال می‌کنید" }
        view<View>(R.id.btnMessage).performClick()
        assertEquals("ارسال پیام به‌زودی فعال می‌شود", ShadowToast.getTextOfLatestToast())

        posts().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The author's second post opens the pager at position 8 of the whole feed.
        assertEquals("لپ‌تاپ ایسوس گیمینگ نیم‌کارکرده", page(8).text(R.id.tvCaption))
    }
}
