package com.example.rubikalikepro

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, its clock moving on, until [done] holds (Room and DataStore work on other threads).
 * It gives up once [timeoutMs] has passed both on the wall clock and on the looper's, so a loaded machine still
 * lets a delayed post (a banner's turn) come due.
 */
fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    var idled = 0L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        idled += 50
        if (done()) return
        check(System.currentTimeMillis() < end || idled < timeoutMs) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Pulls [swipe] as a user does: its refresh listener runs. */
fun pullToRefresh(swipe: SwipeRefreshLayout) {
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Opens the header's overflow menu (its second action) and taps the item [itemId], as a user does. */
fun pickHeaderMenuItem(activity: Activity, itemId: Int) {
    activity.findViewById<ViewGroup>(R.id.headerActionsContainer).getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
    list.performItemClick(null, position, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Waits for the snackbar [text] in [activity] to show and then to go. A test that ends while one
 * is up leaves it current in Material's process-wide manager, and the next test's snackbar then
 * queues behind it, held only weakly.
 */
fun awaitSnackbar(activity: Activity, text: String) {
    idleUntil { text in shownTexts(activity.window.decorView) }
    idleUntil { text !in shownTexts(activity.window.decorView) }
}

/** Answers the app's last request, which must ask for [permission] alone, as a user granting or refusing it. */
fun answerPermission(activity: Activity, permission: String, granted: Boolean) {
    val asked = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(permission), asked.requestedPermissions.toList())
    if (granted) shadowOf(activity.application).grantPermissions(permission)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
}
