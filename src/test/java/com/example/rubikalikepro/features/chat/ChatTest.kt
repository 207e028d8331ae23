/*
 * Exercises the chat list and a single conversation in MainActivity. The first test opens the list
 * from the drawer and waits for three rows. It pulls to refresh, watches the spinner start and
 * stop, then taps the second row and checks the chat destination's conversationId argument and
 * contact name. The second test navigates straight to the chat destination with arguments, sends a
 * message, and checks that the list grows and the input clears.
 */
package com.example.rubikalikepro.features.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pullToRefresh
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly built activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so the NavController is looked up again on every use instead of being captured
     * once.
     */
    private val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun chatListLoadsRefreshesAndOpensConversation() {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.chatListFragment, 0)
        val list = { activity.findViewById<RecyclerView>(R.id.rvChatList) }
        idleUntil { list()?.adapter?.itemCount == 3 }
        assertTrue(shownTexts(list()).containsAll(listOf("پشتیبانی", "سلام، چطور کمکتون کنم؟")))

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipe)
        // Waiting first for isRefreshing to turn true makes sure the next wait sees the end of
        // this refresh, not the idle state from before the pull.
        idleUntil { swipe.isRefreshing }
        idleUntil { !swipe.isRefreshing && list().adapter?.itemCount == 3 }

        list().getChildAt(1).performClick()
        idleUntil { navController.currentDestination?.id == R.id.chatFragment }
        assertEquals("2", navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        idleUntil { activity.findViewById<TextView>(R.id.tvContactName)?.text == "علی محمدی" }
    }

    @Test
    fun conversationShowsMessagesAndSendsOne() {
        navController.navigate(R.id.chatFragment, bundleOf("conversationId" to "3", "contactName" to "مریم حسینی"))
        val messages = { activity.findViewById<RecyclerView>(R.id.rvChat) }
        idleUntil { messages()?.adapter?.itemCount == 3 }
        assertTrue(shownTexts(messages()).contains("روی پروژه کار می‌کنی؟"))

        activity.findViewById<EditText>(R.id.etMessage).setText("فردا می‌بینمت")
        activity.findViewById<View>(R.id.btnSend).performClick()
        // The sent text and its time label appear together. After that the item count has risen
        // from three to four and the input has been emptied.
        idleUntil { shownTexts(messages()).containsAll(listOf("فردا می‌بینمت", "الان")) }
        assertEquals(4, messages().adapter?.itemCount)
        assertEquals("", activity.findViewById<EditText>(R.id.etMessage).text.toString())
    }
}
