/*
 * Drives the employer screens through their views under Robolectric: the business page form, and
 * the job ad request that reads a saved page. Each test types into fields, picks from dropdown
 * lists through the real popup, presses buttons and idles the main looper. It then checks field
 * errors, visible layouts and the last row read through standInRows for the business_pages or
 * job_ad_requests table. Pages can also be written straight into RecruitmentLocalStore beforehand,
 * and the ad form then shows them. Two tests wrap a submit in whileStandInIsDown and call hangUp
 * so the submit fails, then retry once the block has ended.
 */
package com.example.rubikalikepro.features.recruitment.presentation.employer

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.features.recruitment.domain.model.BusinessPage
import com.example.rubikalikepro.features.recruitment.presentation.AppOnStandIn
import com.example.rubikalikepro.features.recruitment.presentation.standInRows
import com.example.rubikalikepro.features.recruitment.presentation.whileStandInIsDown
import com.example.rubikalikepro.idleUntil
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The employer's business page form and job ad request against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmployerFormsTest : AppOnStandIn() {

    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = v<EditText>(id).setText(value)
    /**
     * Idles the main looper after the click, so work the click posted to the main thread has run
     * before the caller checks the screen.
     */
    private fun click(id: Int) {
        v<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Returns each layout's error text in the order of ids, with null for a layout that shows no
     * error, so one assertEquals can check every field at once.
     */
    private fun errors(vararg ids: Int) = ids.map { v<TextInputLayout>(it).error?.toString() }
    /**
     * Builds a new RecruitmentLocalStore on the application each time it is read; tests use it to
     * put pages in place before opening a screen.
     */
    private val store get() = RecruitmentLocalStore(RuntimeEnvironment.getApplication())

    /** Opens the field's list, as a user does. */
    private fun open(id: Int): ListView {
        // showDropDown does not show the list until the looper runs, and afterwards the
        // application's latest popup window is taken as this list, so no other popup may be opened
        // in between.
        v<AutoCompleteTextView>(id).showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
    }

    /** Opens the field's list and taps [item], as a user does. */
    private fun pick(id: Int, item: String) {
        val list = open(id)
        // first throws NoSuchElementException when no entry equals item, so a renamed option fails
        // the test here instead of picking something else.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        // A row view from getView is passed, so the item click listener receives a real row, as it
        // would for a tap.
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openFromJobsTab(button: Int) {
        tapOnJobsTab(button)
        // Waits until JobAdRequestFragment is the shown screen before callers look for its views.
        idleUntil { showing<JobAdRequestFragment>() }
    }

    /**
     * Fills only the title, city, description, employer name and confirm box, and leaves category,
     * employment, experience and duration at their defaults; the third test relies on experience
     * then being sent as MID_LEVEL.
     */
    private fun fillAd(title: String) {
        type(R.id.editAdTitle, title)
        pick(R.id.editAdCity, "شیراز")
        type(R.id.editAdDescription, "آماده‌سازی قهوه و پذیرایی از مهمانان کافه")
        type(R.id.editAdEmployerName, "سارا")
        v<CheckBox>(R.id.checkConfirm).isChecked = true
    }

    @Test
    fun employerCtaLeadsToThePageFormWhoseSavedPageFillsTheAdRequest() {
        // In this fresh run no page is saved yet, so the ad request shows layoutNeedPage with its
        // register button.
        openFromJobsTab(R.id.buttonEmployerCta)
        idleUntil { v<View>(R.id.layoutNeedPage).isVisible }
        click(R.id.buttonRegisterPage)
        idleUntil { showing<BusinessPageFormFragment>() }
        // Each value breaks one rule: a 2-letter name, no city picked, a 4-digit phone and a
        // handle with a space. Telegram is left empty and gets no error, so an empty optional
        // field is not checked.
        type(R.id.editPageName, "ab")
        type(R.id.editPagePhone, "0912")
        type(R.id.editPageInstagram, "a b")
        click(R.id.buttonSubmitPage)
        assertEquals(listOf("نام پیج دست‌کم ۳ حرف باشد", "شهر را انتخاب کنید", "شماره موبایل معتبر نیست", "شناسه معتبر نیست", null),
            errors(R.id.layoutPageName, R.id.layoutPageCity, R.id.layoutPagePhone, R.id.layoutPageInstagram, R.id.layoutPageTelegram))

        // Persian digits with separators and a handle with its @ pass.
        type(R.id.editPageName, "کافه نو")
        pick(R.id.editPageCategory, "رستوران و کافه")
        pick(R.id.editPageCity, "شیراز (فارس)")
        type(R.id.editPagePhone, "۰۹۱۲ ۳۴۵-۶۷۸۱")
        type(R.id.editPageInstagram, "@cafe.no")
        click(R.id.buttonSubmitPage)
        idleUntil { v<View>(R.id.layoutSuccess).isVisible }
        // The stored row is normalised: ۰۹۱۲ ۳۴۵-۶۷۸۱ becomes 09123456781, with ASCII digits and
        // no separators, and @cafe.no loses its @ to give cafe.no.
        val row = standInRows("business_pages").last().asJsonObject
        assertEquals(listOf("کافه نو", "شیراز (فارس)", "09123456781", "cafe.no"), listOf("page_name", "city", "phone", "instagram").map { row[it].asString })

        // Back to the ad request that opened the form, not a second one.
        click(R.id.buttonGoToAdRequest)
        idleUntil { showing<JobAdRequestFragment>() && v<View>(R.id.scrollForm).isVisible }
        // The entry under the ad request is nav_post_ad, which shows that the form was popped off
        // the back stack rather than a new ad request being pushed on top.
        assertEquals(R.id.nav_post_ad, nav.previousBackStackEntry?.destination?.id)
        // The page card shows the phone in Persian digits and the pending status of a new page.
        // The ad fields below are filled with the stored ASCII forms.
        assertEquals(listOf("کافه نو", "شیراز (فارس) · ۰۹۱۲۳۴۵۶۷۸۱ · رستوران و کافه", "در انتظار تأیید"),
            listOf(R.id.textPageName, R.id.textPageDetails, R.id.textPageStatus).map(::text))
        assertEquals(listOf("کافه نو", "09123456781", "cafe.no"), listOf(R.id.editAdCompany, R.id.editAdPhone, R.id.editAdPageLink).map(::text))

        // The rebuilt form's lists offer every option, and the chosen ones are sent.
        assertEquals(listOf(8, 10, 5, 4), listOf(R.id.editAdCategory, R.id.editAdCity, R.id.editAdEmployment, R.id.editAdExperience)
            .map { open(it).adapter.count.also { _ -> v<AutoCompleteTextView>(it).dismissDropDown() } })
        fillAd("باریستای ارشد")
        pick(R.id.editAdCategory, "آموزش")
        pick(R.id.editAdEmployment, "قراردادی")
        pick(R.id.editAdExperience, "۳ تا ۶ سال")
        click(R.id.buttonSubmitAd)
        idleUntil { v<View>(R.id.layoutSuccess).isVisible }
        val ad = standInRows("job_ad_requests").last().asJsonObject
        // The picked labels are sent as enum names, قراردادی as CONTRACT and ۳ تا ۶ سال as
        // SENIOR_LEVEL, while category and city go out as the Persian text.
        assertEquals(listOf("آموزش", "شیراز", "CONTRACT", "SENIOR_LEVEL"), listOf("job_category", "city", "employment_type", "experience_level").map { ad[it].asString })
    }

    @Test
    fun aRefusedPageSubmitSucceedsOnRetry() {
        // Opens the form directly, so no ad request sits under it on the back stack.
        nav.navigate(R.id.businessPageFormFragment)
        idleUntil { showing<BusinessPageFormFragment>() }
        type(R.id.editPageName, "نانوایی سحر")
        pick(R.id.editPageCity, "تهران (تهران)")
        type(R.id.editPagePhone, "09123456782")
        whileStandInIsDown { hangUp ->
            click(R.id.buttonSubmitPage)
            // While the submit is pending, the button shows the sending label and is disabled.
            idleUntil { text(R.id.buttonSubmitPage) == "در حال ثبت…" }
            assertFalse(v<View>(R.id.buttonSubmitPage).isEnabled)
            // hangUp makes the pending request fail, and the screen reports this in the network
            // error card.
            hangUp()
            idleUntil { v<View>(R.id.cardSubmitError).isVisible }
            assertEquals("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید", text(R.id.textSubmitError))
        }
        // After the block, the retry sends the values that are still typed in the form.
        click(R.id.buttonRetrySubmit)
        idleUntil { v<View>(R.id.layoutSuccess).isVisible }
        click(R.id.buttonDone)
        // Done leaves the form for nav_home.
        idleUntil { nav.currentDestination?.id == R.id.nav_home }
    }

    @Test
    fun adRequestIsValidatedSentAndANewRequestStartsClean() {
        // The page is saved before the screen opens, so the ad form starts with this page chosen
        // and its company and phone already filled.
        val page = store.upsertBusinessPage(BusinessPage(pageName = "کافه نو", city = "شیراز (فارس)", phone = "09123456783", instagram = "cafe.no"))
        openFromJobsTab(R.id.cardEmployerCta)
        idleUntil { v<View>(R.id.scrollForm).isVisible }
        type(R.id.editAdTitle, "کافه")
        // The title has 4 letters, under the 5 minimum, a@b fails the email check, and cafe no has
        // a space. Company and phone get no error because the saved page filled them.
        type(R.id.editAdEmail, "a@b")
        type(R.id.editAdPageLink, "cafe no")
        click(R.id.buttonSubmitAd)
        val fields = intArrayOf(R.id.layoutAdTitle, R.id.layoutAdCity, R.id.layoutAdDescription, R.id.layoutAdCompany,
            R.id.layoutAdEmployerName, R.id.layoutAdPhone, R.id.layoutAdEmail, R.id.layoutAdPageLink)
        assertEquals(listOf("عنوان ۵ تا ۱۲۰ حرف باشد", "شهر را انتخاب کنید", "شرح شغل دست‌کم ۲۰ حرف باشد", null,
            "نام کارفرما را وارد کنید", null, "ایمیل معتبر نیست", "لینک پیج معتبر نیست"), errors(*fields))
        // Duration shows no error because chipDuration30 is checked by default, but the confirm
        // box starts unticked, so only its error shows.
        assertEquals(listOf(false, true), listOf(R.id.textDurationError, R.id.textConfirmError).map { v<View>(it).isVisible })

        fillAd("باریستای ارشد")
        // An empty email is accepted. A link with a leading @ passes and is sent as typed,
        // @cafe.no, while the page form stores the handle without the @.
        type(R.id.editAdEmail, "")
        type(R.id.editAdPageLink, "@cafe.no")
        pick(R.id.editAdEmployment, "پاره وقت")
        // chipDuration7 is sent as expires_days 7.
        click(R.id.chipDuration7)
        click(R.id.buttonSubmitAd)
        idleUntil { v<View>(R.id.layoutSuccess).isVisible }
        val row = standInRows("job_ad_requests").last().asJsonObject
        // business_page_id is the id that upsertBusinessPage returned for the saved page.
        assertEquals(listOf("باریستای ارشد", "شیراز", "PART_TIME", "MID_LEVEL", "کافه نو", "09123456783", "@cafe.no", "7", page.id),
            listOf("job_title", "city", "employment_type", "experience_level", "company_name", "employer_phone",
                "business_page_url", "expires_days", "business_page_id").map { row[it].asString })

        // A new request clears the typed fields, checks duration 30 again and unticks confirm, but
        // keeps the chosen page's company and phone.
        click(R.id.buttonNewRequest)
        idleUntil { v<View>(R.id.scrollForm).isVisible && text(R.id.editAdTitle).isEmpty() }
        assertTrue(v<Chip>(R.id.chipDuration30).isChecked)
        assertFalse(v<CheckBox>(R.id.checkConfirm).isChecked)
        assertEquals(listOf("کافه نو", "09123456783"), listOf(R.id.editAdCompany, R.id.editAdPhone).map(::text))
        click(R.id.buttonSubmitAd)
        // Email and link are empty now, so their errors are null; the other errors match the first
        // failed submit.
        assertEquals(listOf("عنوان ۵ تا ۱۲۰ حرف باشد", "شهر را انتخاب کنید", "شرح شغل دست‌کم ۲۰ حرف باشد", null,
            "نام کارفرما را وارد کنید", null, null, null), errors(*fields))
        assertEquals(listOf(false, true), listOf(R.id.textDurationError, R.id.textConfirmError).map { v<View>(it).isVisible })
    }

    @Test
    fun anotherPageIsChosenAndAFailedRequestIsSentOnRetry() {
        // Two pages are saved, and the second one saved, نانوایی سحر, is the page the screen shows
        // first.
        val older = store.upsertBusinessPage(BusinessPage(pageName = "کافه نو", city = "شیراز (فارس)", phone = "09123456784"))
        store.upsertBusinessPage(BusinessPage(pageName = "نانوایی سحر", city = "تهران (تهران)", phone = "09123456785"))
        nav.navigate(R.id.jobAdRequestFragment)
        idleUntil { showing<JobAdRequestFragment>() && text(R.id.textPageName) == "نانوایی سحر" }
        click(R.id.buttonChangePage)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog lists the pages in the order they were saved, each as name — city.
        assertEquals(listOf("کافه نو — شیراز (فارس)", "نانوایی سحر — تهران (تهران)"),
            (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        // Position 0 is the older page; the click is made on the list without a row view.
        dialog.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("کافه نو", text(R.id.textPageName))

        fillAd("باریستای ارشد")
        whileStandInIsDown { hangUp ->
            hangUp()
            click(R.id.buttonSubmitAd)
            idleUntil { v<View>(R.id.cardSubmitError).isVisible }
            assertEquals("خطای شبکه — اتصال را بررسی کنید و دوباره تلاش کنید", text(R.id.textSubmitError))
        }
        click(R.id.buttonRetrySubmit)
        idleUntil { v<View>(R.id.layoutSuccess).isVisible }
        // The retried request carries the page chosen in the dialog, not the newer page that was
        // shown first.
        assertEquals(older.id, standInRows("job_ad_requests").last().asJsonObject["business_page_id"].asString)
        click(R.id.buttonViewJobs)
        idleUntil { nav.currentDestination?.id == R.id.nav_home }
    }
}
