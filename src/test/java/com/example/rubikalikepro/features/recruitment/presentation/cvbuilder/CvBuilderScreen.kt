/*
 * Base class for the CV builder tests. Constructing it starts SupabaseStandIn and launches
 * MainActivity. After that, the accessors re-resolve the NavHostFragment, its current
 * CvBuilderFragment and a fresh binding on every read, so they follow navigation and recreated
 * views. The add helpers act like a user: open an inline form, type, confirm, then idle the main
 * looper so posted UI updates land before the caller asserts. Kotlin runs init blocks and property
 * initializers in textual order, so the server is started and FileProvider's cache cleared before
 * the activity is built.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import android.os.Bundle
import android.os.Looper
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentCvBuilderBinding
import com.example.rubikalikepro.idleUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.SupabaseStandIn

/** Starts the app against the Supabase stand-in and fills the CV builder as a user does. */
abstract class CvBuilderScreen {

    init {
        SupabaseStandIn.start()
        // FileProvider keeps each authority's roots in a static map, which outlives a test's app and
        // its cache directory in this JVM.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Built once per instance, and JUnit makes a new instance for each test, so every test gets
     * its own activity.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav get() = host.navController
    /**
     * The cast throws while another destination is primary; call it only after awaitScreen.
     */
    val screen get() = host.childFragmentManager.primaryNavigationFragment as CvBuilderFragment
    /**
     * bind wraps the current view anew on each read, so a binding kept across navigation would
     * point at a stale view.
     */
    val b get() = FragmentCvBuilderBinding.bind(screen.requireView())

    /**
     * args go straight to the destination; the tests pass none for an empty form.
     */
    fun open(args: Bundle? = null) {
        nav.navigate(R.id.cvBuilderFragment, args)
        awaitScreen()
    }

    /**
     * Checks the fragment's type before touching screen, whose cast would otherwise throw while
     * the wait is still going on.
     */
    fun awaitScreen() = idleUntil { host.childFragmentManager.primaryNavigationFragment is CvBuilderFragment && screen.view != null }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Picks the item [index] of the dropdown's list, as a tap on it does. */
    fun pick(dropdown: AutoCompleteTextView, index: Int) = dropdown.setText(dropdown.adapter.getItem(index).toString(), false)

    /** Taps the item [index] of the dialog that is showing. */
    fun pickInDialog(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
        // Idles so whatever the item click posts, such as closing the dialog or starting work, has
        // run.
        idle()
    }

    /**
     * Only name varies; the email, phone and summary are fixed values that later assertions look
     * for.
     */
    fun fillPersonal(name: String = "علی رضایی") = with(b) {
        editFullName.setText(name)
        editEmail.setText("ali@example.com")
        editPhone.setText("09121234567")
        editSummary.setText("برنامه‌نویس اندروید با پنج سال تجربه")
    }

    fun addWork(company: String, position: String, start: String, end: String = "", current: Boolean = false) {
        // The add button opens an inline form in the page; the form's fields are filled and
        // confirmed without any dialog.
        b.buttonAddWork.performClick()
        with(b.layoutInlineWork) {
            editInlineWorkCompany.setText(company)
            editInlineWorkPosition.setText(position)
            editInlineWorkStart.setText(start)
            editInlineWorkEnd.setText(end)
            // Set after the end date, so a checked box gets the last word: checking it clears and
            // disables the end field.
            checkInlineWorkCurrent.isChecked = current
            buttonInlineWorkConfirm.performClick()
        }
        idle()
    }

    fun addEducation(degree: Int, field: String, institution: String) {
        b.buttonAddEducation.performClick()
        with(b.layoutInlineEducation) {
            // degree is an index into the dropdown's adapter, not the degree text.
            pick(editInlineEducationDegree, degree)
            editInlineEducationField.setText(field)
            editInlineEducationInstitution.setText(institution)
            buttonInlineEducationConfirm.performClick()
        }
        idle()
    }

    fun addSkill(skill: String) {
        b.buttonAddSkill.performClick()
        b.layoutInlineSkill.editInlineSkillName.setText(skill)
        b.layoutInlineSkill.buttonInlineSkillConfirm.performClick()
        idle()
    }

    fun addLanguage(name: String, level: Int) {
        b.buttonAddLanguage.performClick()
        b.layoutInlineLanguage.editInlineLanguageName.setText(name)
        // level is an index into the proficiency dropdown, counted from 0.
        pick(b.layoutInlineLanguage.editInlineLanguageProficiency, level)
        b.layoutInlineLanguage.buttonInlineLanguageConfirm.performClick()
        idle()
    }

    /** A CV with every section filled. */
    fun fillAll() {
        // Fills one entry per section plus two skills. The preview and export tests expect these
        // exact values: a current job, the degree at index 2 and the level at index 2.
        fillPersonal()
        b.editTargetTitle.setText("برنامه‌نویس ارشد")
        addWork("دیجی‌تک", "برنامه‌نویس اندروید", "1399/01", current = true)
        addEducation(2, "مهندسی کامپیوتر", "دانشگاه تهران")
        addSkill("Kotlin")
        addSkill("Jetpack Compose")
        addLanguage("انگلیسی", 2)
    }
}
