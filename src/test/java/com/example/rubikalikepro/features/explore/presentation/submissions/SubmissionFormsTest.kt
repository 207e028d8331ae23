/*
 * Exercises the ad, page and report submission forms against the server at
 * BuildConfig.SUPABASE_URL. Each test opens a form with open, which can pass a scope argument, and
 * fills fields with fill. Pressing submit on an incomplete form leaves field errors, read through
 * error; the submit helper instead waits for a new dialog and returns it. Results are checked in
 * three ways: the dialog message, the rows stored for this install's clientRef, fetched over REST
 * by rows, and the store's submissionCount.
 */
package com.example.rubikalikepro.features.explore.presentation.submissions

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.ShowcaseTab
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.idleUntil
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.SupabaseStandIn

/** The ad, page and report forms: validation, submission to the stand-in and each outcome's dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SubmissionFormsTest : ShowcaseTab() {

    private val store = ExploreInteractionStore(RuntimeEnvironment.getApplication())

    init {
        openShowcase()
    }

    private fun open(destination: Int, scope: String? = null) {
        // Without a scope the arguments bundle is null; otherwise the value travels under the key
        // scope.
        navController.navigate(destination, scope?.let { bundleOf("scope" to it) })
        idleUntil { navController.currentDestination?.id == destination && current.view != null }
    }

    private fun fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, value) -> view<TextInputEditText>(id).setText(value) }

    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /** Taps submit and returns the message of the dialog it leads to. */
    private fun submit(): AlertDialog {
        // getLatestDialog keeps returning the last dialog shown, so the previous one is remembered
        // and the wait uses !== to require a new, showing dialog.
        val before = ShadowDialog.getLatestDialog()
        view<View>(R.id.btnSubmit).performClick()
        idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * The dialog's message is read from the android.R.id.message view; the !! fails the test if
     * the dialog has none.
     */
    private val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The rows the stand-in holds for this install's client ref. */
    private fun rows(table: String): String {
        val ref = runBlocking { store.clientRef.first() }
        // The query filters on client_ref with the eq operator, as in client_ref=eq.<ref>, and the
        // apikey header carries the anon key.
        val url = URL("${BuildConfig.SUPABASE_URL}/rest/v1/$table?client_ref=eq.$ref")
        return (url.openConnection() as HttpURLConnection).run {
            setRequestProperty("apikey", BuildConfig.SUPABASE_ANON_KEY)
            // The body comes back as raw text, and callers only check that JSON fragments occur in
            // it, so field order does not matter.
            inputStream.reader().readText()
        }
    }

    @Test
    fun theAdFormValidatesThenSubmitsToTheServerAndCountsTheSubmission() {
        open(R.id.adSubmissionFragment)
        // Submitting the empty form puts errors on the three required fields and opens no dialog.
        view<View>(R.id.btnSubmit).performClick()
        assertEquals("عنوان را بنویسید", error(R.id.inputTitle))
        assertEquals("توضیحات را بنویسید", error(R.id.inputDescription))
        assertEquals("شمارهٔ تماس را بنویسید", error(R.id.inputContact))

        view<View>(R.id.tabScopePersonal).performClick()
        val category = view<MaterialAutoCompleteTextView>(R.id.actCategory)
        // Waiting for four adapter entries makes sure the categories are loaded before one is
        // chosen by its label.
        idleUntil { category.adapter.count == 4 }
        category.setText("خودرو", false)
        fill(R.id.edtTitle to "فروش پژو ۲۰۶", R.id.edtDescription to "تمیز", R.id.edtPrice to "300000000", R.id.edtContact to "09121112233")
        val dialog = submit()
        assertEquals("آگهی شما ثبت شد و پس از بررسی نمایش داده می‌شود", dialog.message)
        assertEquals(null, error(R.id.inputTitle))
        val row = rows("ad_submissions")
        // The chosen label is expected to be stored as category_id cat_auto, and the price as the
        // typed text in price_text.
        listOf("\"scope\":\"personal\"", "\"category_id\":\"cat_auto\"", "\"price_text\":\"300000000\"", "\"contact_phone\":\"09121112233\"")
            .forEach { assertTrue(row, it in row) }
        // One accepted submission raises the stored count to one.
        assertEquals(1, runBlocking { store.submissionCount.first() })

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the success dialog returns to nav_videos.
        idleUntil { navController.currentDestination?.id == R.id.nav_videos }
    }

    @Test
    fun theFourthAdOfAnHourIsRateLimitedAndAnUnreachableServerFails() {
        // Three accepted ads come first; the fourth is then expected to be refused with the limit
        // message.
        repeat(3) {
            open(R.id.adSubmissionFragment)
            fill(R.id.edtTitle to "آگهی $it", R.id.edtDescription to "شرح", R.id.edtContact to "09120000000")
            submit().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { navController.currentDestination?.id == R.id.nav_videos }
        }
        open(R.id.adSubmissionFragment)
        fill(R.id.edtTitle to "آگهی چهارم", R.id.edtDescription to "شرح", R.id.edtContact to "09120000000")
        val limited = submit()
        assertEquals("تعداد فرم\u200cهای ارسالی از این دستگاه در حال حاضر محدود شده است؛ کمی بعد دوباره تلاش کنید", limited.message)
        limited.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // stop() and start() wrap only the failing submit, and start() sits in finally so later
        // tests find the server running even when the assertion fails.
        SupabaseStandIn.stop()
        try {
            assertEquals("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید", submit().message)
        } finally {
            SupabaseStandIn.start()
        }
        // The count stays at three: neither the refused nor the failed submission is counted, and
        // the form stays open after both.
        assertEquals(3, runBlocking { store.submissionCount.first() })
        assertEquals(R.id.adSubmissionFragment, navController.currentDestination?.id)
    }

    @Test
    fun bothPageFormsOpenWithTheirScopeAndThePhoneSavedInTheProfile() {
        // The phone saved here is expected to prefill the contact field of the page form.
        runBlocking { store.saveProfile("سارا", "09350001122") }
        open(R.id.pageSubmissionFragment, "business")
        // The tab that matches the scope argument is expected to show this text colour, proving
        // the argument selected the tab.
        assertEquals(0xFFF5F5F5.toInt(), view<TextView>(R.id.tabScopeBusiness).currentTextColor)
        view<View>(R.id.btnSubmit).performClick()
        assertEquals("نام پیج را بنویسید", error(R.id.inputName))
        assertEquals("توضیحات را بنویسید", error(R.id.inputDescription))

        open(R.id.pageSubmissionFragment, "personal")
        assertEquals(0xFFF5F5F5.toInt(), view<TextView>(R.id.tabScopePersonal).currentTextColor)
        // The prefill is awaited rather than asserted at once, since it comes from the store.
        idleUntil { view<TextInputEditText>(R.id.edtContact).text.toString() == "09350001122" }
        fill(R.id.edtName to "آشپزخانهٔ سارا", R.id.edtDescription to "دستور پخت")
        assertEquals("درخواست پیج ثبت شد", submit().message)
        val row = rows("page_submissions")
        listOf("\"scope\":\"personal\"", "\"page_name\":\"آشپزخانهٔ سارا\"", "\"contact_phone\":\"09350001122\"").forEach { assertTrue(row, it in row) }
    }

    @Test
    fun theReportFormValidatesAndSendsTheChosenType() {
        open(R.id.reportSubmissionFragment)
        view<View>(R.id.btnSubmit).performClick()
        assertEquals("موضوع را بنویسید", error(R.id.inputSubject))
        assertEquals("شرح را بنویسید", error(R.id.inputDescription))

        // The technical chip sets the report type, which the stored row is expected to carry as
        // technical.
        view<View>(R.id.chipTechnical).performClick()
        fill(R.id.edtSubject to "پخش ویدیو", R.id.edtDescription to "ویدیو باز نمی‌شود")
        assertEquals("گزارش شما ثبت شد، ممنونیم", submit().message)
        val row = rows("report_submissions")
        listOf("\"type\":\"technical\"", "\"subject\":\"پخش ویدیو\"").forEach { assertTrue(row, it in row) }
    }
}
