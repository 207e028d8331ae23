/*
 * Tests the pages screen opened from the drawer of a new MainActivity. openPages returns the
 * ActivityController rather than the activity so a test can drive the lifecycle, and it returns
 * only once btnCreatePage exists. One test submits an empty form and reads both field errors. The
 * other creates a page, waits for its line in the list and for the name field to clear, then
 * destroys the activity and opens a new one to show the page came back.
 */
package com.example.rubikalikepro.features.pages

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    private fun openPages(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.pagesFragment, 0)
        idleUntil { controller.get().findViewById<View>(R.id.btnCreatePage) != null }
        return controller
    }

    @Test
    fun emptyFormShowsNameAndDescriptionErrors() {
        val activity = openPages().get()
        activity.findViewById<View>(R.id.btnCreatePage).performClick()
        // The wait is on the description error, the second one, before both errors are read.
        idleUntil { activity.findViewById<TextInputLayout>(R.id.tilPageDesc).error != null }
        assertEquals("نام پیج الزامی است", activity.findViewById<TextInputLayout>(R.id.tilPageName).error)
        assertEquals("توضیحات پیج الزامی است", activity.findViewById<TextInputLayout>(R.id.tilPageDesc).error)
    }

    @Test
    fun createdPageIsListedAndStaysAfterRestart() {
        val controller = openPages()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.etPageName).setText("کافه نور")
        activity.findViewById<EditText>(R.id.etPageDesc).setText("قهوه و کیک")
        // Spinner position 1 is expected to give the type label shown in parentheses in the list
        // line.
        activity.findViewById<Spinner>(R.id.spType).setSelection(1)
        activity.findViewById<View>(R.id.btnCreatePage).performClick()
        val line = "کافه نور (تجاری) - قهوه و کیک"
        idleUntil { activity.findViewById<TextView>(R.id.tvPagesList).text.contains(line) }
        idleUntil { activity.findViewById<EditText>(R.id.etPageName).text.isEmpty() }

        // The first activity goes through pause, stop and destroy before a new one is built, so
        // the list can only reappear from stored data.
        controller.pause().stop().destroy()
        val restarted = openPages().get()
        idleUntil { restarted.findViewById<TextView>(R.id.tvPagesList).text.contains(line) }
    }
}
