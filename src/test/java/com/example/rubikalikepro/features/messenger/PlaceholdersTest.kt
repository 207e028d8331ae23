/*
 * Opens MainActivity and uses performIdentifierAction on the drawer menu to reach the messenger
 * and rubino destinations in turn. After each one, it waits until the window shows that screen's
 * title and message. The texts are collected by shownTexts over the decor view, so they only need
 * to be on screen, not in any particular view.
 */
package com.example.rubikalikepro.features.messenger

import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Messenger and Rubino, the two placeholder screens on SimpleModeFragment. */
@RunWith(RobolectricTestRunner::class)
class PlaceholdersTest {

    @Test
    fun messengerAndRubinoShowTheirTexts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.messengerFragment, 0)
        idleUntil { shownTexts(activity.window.decorView).containsAll(listOf("پیام رسان", "بخش پیام رسان در حال توسعه است")) }
        // This action runs while the messenger screen is showing, so it also checks moving from
        // one placeholder to the other.
        drawer.performIdentifierAction(R.id.rubinoFragment, 0)
        idleUntil { shownTexts(activity.window.decorView).containsAll(listOf("روبینو", "بخش روبینو در حال توسعه است")) }
    }
}
