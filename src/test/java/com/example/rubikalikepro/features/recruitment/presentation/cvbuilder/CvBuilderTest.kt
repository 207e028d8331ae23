/*
 * Checks the CV builder form through CvBuilderScreen's helpers: how it is reached with and without
 * a job, the completion meter, each inline entry form, the preview and saving to the local store.
 * Entry lists are read back as ItemCvEntryBinding rows, so assertions compare each entry's title,
 * subtitle and meta texts. Most edits post UI work, so steps idle before asserting. In the saving
 * test, damaged data written straight into the shared preferences makes one save fail on purpose,
 * then is removed so the retry succeeds.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemCvEntryBinding
import com.example.rubikalikepro.features.recruitment.data.local.RecruitmentLocalStore
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The CV builder's form: entry points, completion, the four inline forms, the preview and saving. */
@RunWith(RobolectricTestRunner::class)
class CvBuilderTest : CvBuilderScreen() {

    /**
     * The error text each required inline field shows when confirmed empty.
     */
    private val required = "این فیلد الزامی است"

    /**
     * Only LinearLayout children are entries; the list also holds other views, which is why three
     * rows make five children further down.
     */
    private fun rows(list: LinearLayout) = list.children.filterIsInstance<LinearLayout>().map { ItemCvEntryBinding.bind(it) }.toList()

    /**
     * Title, subtitle and meta in that order; a hidden view still yields its text, so visibility
     * is checked separately.
     */
    private fun ItemCvEntryBinding.texts() = listOf(textEntryTitle, textEntrySubtitle, textEntryMeta).map { it.text.toString() }

    private fun togglePreview() {
        // Goes through the toolbar menu item, which flips between form and preview each time it
        // runs.
        b.toolbar.menu.performIdentifierAction(R.id.recruitment_action_cv_preview, 0)
        idle()
    }

    @Test
    fun theJobsTabOpensItEmptyAndApplyOpensItForTheJob() {
        // Setting the selected id switches tabs as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_post_ad
        idleUntil { activity.findViewById<View>(R.id.cardQuickCv) != null }
        activity.findViewById<View>(R.id.cardQuickCv).performClick()
        awaitScreen()
        // The quick card passes no job, so the target title is empty and completion starts at
        // zero.
        assertEquals("", b.editTargetTitle.text.toString())
        assertEquals("۰٪", b.textCompletionPercent.text)
        // The first ImageButton in the toolbar is taken as its navigation button, which goes back
        // to the jobs tab.
        b.toolbar.children.first { it is ImageButton }.performClick()
        idleUntil { nav.currentDestination?.id == R.id.nav_post_ad }

        // job_1 is a job the server returns.
        nav.navigate(R.id.jobDetailsFragment, bundleOf("jobId" to "job_1"))
        val details = { host.childFragmentManager.primaryNavigationFragment?.view }
        // Waits for the loaded content so the Apply button is bound to the job before it is
        // tapped.
        idleUntil { details()?.findViewById<View>(R.id.layoutContent)?.isVisible == true }
        details()!!.findViewById<View>(R.id.buttonApply).performClick()
        awaitScreen()
        // Applying passes the job, whose title fills the target title.
        assertEquals("برنامه‌نویس اندروید", b.editTargetTitle.text.toString())
        b.editFullName.setText("علی")
        togglePreview()
        // The contact line joins the title, email and phone with " · " and skips the blank ones;
        // with only the title set, the line is the title alone.
        assertEquals("برنامه‌نویس اندروید", b.textPreviewContact.text)
    }

    @Test
    fun theCompletionMeterWeighsEachPartAndSavingNeedsTheRequiredOnes() {
        open()
        // Expected cumulative percentages: name 15, email, phone and summary 10 each, work 20,
        // skills 5 each but only two count (the third leaves 75), language 10, education 15,
        // reaching 100.
        val steps = listOf<Pair<() -> Unit, Int>>(
            { b.editFullName.setText("علی رضایی") } to 15,
            { b.editEmail.setText("ali@example.com") } to 25,
            { b.editPhone.setText("09121234567") } to 35,
            { b.editSummary.setText("خلاصه") } to 45,
            { addWork("دیجی‌تک", "برنامه‌نویس", "1399/01") } to 65,
            { addSkill("Kotlin") } to 70,
            { addSkill("Java") } to 75,
            { addSkill("SQL") } to 75,
            { addLanguage("انگلیسی", 1) } to 85,
            { addEducation(2, "کامپیوتر", "دانشگاه تهران") } to 100,
        )
        for ((step, percent) in steps) {
            // Before every step the CV is invalid. It becomes valid only after the last step, so
            // education, added last, is among the required parts.
            assertTrue(b.textInvalidHint.isVisible)
            assertFalse(b.buttonSaveCv.isEnabled)
            step()
            idle()
            assertEquals(percent, b.progressCompletion.progress)
            // Turns ASCII digits into Persian ones by offsetting from '۰'; for example, 65 becomes
            // '۶۵٪'.
            assertEquals("${percent.toString().map { '۰' + (it - '0') }.joinToString("")}٪", b.textCompletionPercent.text)
            // The hint switches at 70: 65 still asks for more, 70 says the CV is ready.
            val hint = if (percent >= 70) "رزومه شما آماده ارسال است" else "بخش‌های بیشتری را کامل کنید"
            assertEquals(hint, b.textCompletionHint.text)
        }
        assertFalse(b.textInvalidHint.isVisible)
        assertTrue(b.buttonSaveCv.isEnabled)
        // Clearing the email makes the CV invalid again, so email is required.
        b.editEmail.setText("")
        idle()
        assertFalse(b.buttonSaveCv.isEnabled)
    }

    @Test
    fun workExperienceIsAddedEditedAndRemovedInline() {
        open()
        b.buttonAddWork.performClick()
        val form = b.layoutInlineWork
        assertTrue(form.root.isVisible)
        // Confirming an empty form flags company, position and start; the end date is optional.
        form.buttonInlineWorkConfirm.performClick()
        assertEquals(List(3) { required },
            listOf(form.layoutInlineWorkCompany, form.layoutInlineWorkPosition, form.layoutInlineWorkStart).map { it.error.toString() })
        addWork("دیجی‌تک", "برنامه‌نویس", "1399/01", "1401/06")
        // After a confirm the form resets to its new-entry title with empty fields.
        assertEquals("سابقه کار جدید", form.textInlineWorkTitle.text)
        assertEquals("", form.editInlineWorkCompany.text.toString())
        form.editInlineWorkEnd.setText("1402/01")
        // Checking current clears the end date and disables its field.
        form.checkInlineWorkCurrent.isChecked = true
        assertFalse(form.editInlineWorkEnd.isEnabled)
        assertEquals("", form.editInlineWorkEnd.text.toString())
        // A current job's meta reads from start to now; a job without an end shows only its start.
        addWork("بانک آینده‌نگر", "مدیر فنی", "1401/07", current = true)
        addWork("کلینیک نو", "کارآموز", "1398/01")
        assertEquals(listOf(
            listOf("برنامه‌نویس", "دیجی‌تک", "1399/01 تا 1401/06"),
            listOf("مدیر فنی", "بانک آینده‌نگر", "1401/07 تا اکنون"),
            listOf("کارآموز", "کلینیک نو", "1398/01"),
        ), rows(b.layoutWorkEntries).map { it.texts() })
        // Three entries but five children: the list holds two more views that are not
        // LinearLayouts.
        assertEquals(5, b.layoutWorkEntries.childCount)
        assertFalse(b.textWorkEmpty.isVisible)

        // Edit loads the entry into the same form. The confirm replaces it in place, keeping its
        // position and the count of three.
        rows(b.layoutWorkEntries)[0].buttonEntryEdit.performClick()
        assertEquals("ویرایش سابقه کار", form.textInlineWorkTitle.text)
        assertEquals("دیجی‌تک", form.editInlineWorkCompany.text.toString())
        form.editInlineWorkPosition.setText("برنامه‌نویس ارشد")
        form.buttonInlineWorkConfirm.performClick()
        idle()
        assertEquals(listOf("برنامه‌نویس ارشد", "دیجی‌تک", "1399/01 تا 1401/06"), rows(b.layoutWorkEntries)[0].texts())
        assertEquals(3, rows(b.layoutWorkEntries).size)

        // Always deletes row 0, since rows are read afresh after each removal.
        repeat(3) {
            rows(b.layoutWorkEntries)[0].buttonEntryDelete.performClick()
            idle()
        }
        assertEquals(0, b.layoutWorkEntries.childCount)
        assertTrue(b.textWorkEmpty.isVisible)
        // Cancel hides the inline form.
        form.buttonInlineWorkCancel.performClick()
        assertFalse(form.root.isVisible)
    }

    @Test
    fun educationTakesItsDegreeFromTheList() {
        open()
        b.buttonAddEducation.performClick()
        val form = b.layoutInlineEducation
        // Degree, field and institution are all required.
        form.buttonInlineEducationConfirm.performClick()
        assertEquals(List(3) { required },
            listOf(form.layoutInlineEducationDegree, form.layoutInlineEducationField, form.layoutInlineEducationInstitution).map { it.error.toString() })
        // The dropdown lists the five degrees in this order, so index 2 is the third.
        assertEquals(listOf("دیپلم", "کاردانی", "کارشناسی", "کارشناسی ارشد", "دکتری"),
            (0 until form.editInlineEducationDegree.adapter.count).map { form.editInlineEducationDegree.adapter.getItem(it) })
        addEducation(2, "مهندسی کامپیوتر", "دانشگاه تهران")
        // The title joins degree and field, the subtitle is the institution and the meta is empty.
        assertEquals(listOf(listOf("کارشناسی مهندسی کامپیوتر", "دانشگاه تهران", "")), rows(b.layoutEducationEntries).map { it.texts() })

        rows(b.layoutEducationEntries)[0].buttonEntryEdit.performClick()
        assertEquals("ویرایش تحصیلات", form.textInlineEducationTitle.text)
        // Index 3 picks the next degree up, and the edit retitles the single entry.
        pick(form.editInlineEducationDegree, 3)
        form.buttonInlineEducationConfirm.performClick()
        idle()
        assertEquals("کارشناسی ارشد مهندسی کامپیوتر", rows(b.layoutEducationEntries).single().textEntryTitle.text)
        rows(b.layoutEducationEntries)[0].buttonEntryDelete.performClick()
        idle()
        assertTrue(b.textEducationEmpty.isVisible)
    }

    @Test
    fun skillsRefuseDuplicatesAndAreEditedFromTheirChip() {
        open()
        val form = b.layoutInlineSkill
        // An empty name is refused with the required error and adds no chip.
        addSkill("")
        assertEquals(required, form.layoutInlineSkillName.error)
        addSkill("Kotlin")
        addSkill("Java")
        // A duplicate is refused with its own error, and the chips stay at two.
        addSkill("Kotlin")
        assertEquals("این مهارت قبلاً اضافه شده است", form.layoutInlineSkillName.error)
        val chips = { b.chipGroupSkills.children.map { (it as Chip).text.toString() }.toList() }
        assertEquals(listOf("Kotlin", "Java"), chips())

        // Tapping a chip opens the form to edit that skill.
        b.chipGroupSkills.getChildAt(0).performClick()
        assertEquals("ویرایش مهارت", form.textInlineSkillTitle.text)
        // Renaming to another existing skill is refused too; the set is checked, so chip order is
        // not relied on here.
        form.editInlineSkillName.setText("Java")
        form.buttonInlineSkillConfirm.performClick()
        idle()
        assertEquals("این مهارت قبلاً اضافه شده است", form.layoutInlineSkillName.error)
        assertEquals(setOf("Kotlin", "Java"), chips().toSet())
        form.editInlineSkillName.setText("Swift")
        form.buttonInlineSkillConfirm.performClick()
        idle()
        // The edited skill lands at the end: renaming the first chip leaves the other first and
        // the new name second.
        assertEquals(listOf("Java", "Swift"), chips())

        (b.chipGroupSkills.getChildAt(0) as Chip).performCloseIconClick()
        idle()
        assertEquals(listOf("Swift"), chips())
        (b.chipGroupSkills.getChildAt(0) as Chip).performCloseIconClick()
        idle()
        assertTrue(b.textSkillsEmpty.isVisible)
    }

    @Test
    fun languagesTakeALevelAndAreEditedInline() {
        open()
        val form = b.layoutInlineLanguage
        // Four levels, counted from 0 by addLanguage.
        assertEquals(listOf("مبتدی", "متوسط", "پیشرفته", "زبان مادری"),
            (0 until form.editInlineLanguageProficiency.adapter.count).map { form.editInlineLanguageProficiency.adapter.getItem(it) })
        b.buttonAddLanguage.performClick()
        form.editInlineLanguageName.setText("انگلیسی")
        form.buttonInlineLanguageConfirm.performClick()
        // A missing level is reported on the dropdown itself, not on its layout.
        assertEquals(required, form.editInlineLanguageProficiency.error)
        addLanguage("انگلیسی", 2)
        addLanguage("فارسی", 3)
        assertEquals(listOf(listOf("انگلیسی", "پیشرفته"), listOf("فارسی", "زبان مادری")),
            rows(b.layoutLanguageEntries).map { it.texts().take(2) })
        // Languages show name and level only; their meta view is hidden.
        assertFalse(rows(b.layoutLanguageEntries)[0].textEntryMeta.isVisible)

        rows(b.layoutLanguageEntries)[0].buttonEntryEdit.performClick()
        assertEquals("ویرایش زبان", form.textInlineLanguageTitle.text)
        // Edit pre-fills the level text from the entry.
        assertEquals("پیشرفته", form.editInlineLanguageProficiency.text.toString())
        pick(form.editInlineLanguageProficiency, 1)
        form.buttonInlineLanguageConfirm.performClick()
        idle()
        // An edited language moves to the end of the list, so the edited one now follows the
        // other.
        assertEquals(listOf(listOf("فارسی", "زبان مادری"), listOf("انگلیسی", "متوسط")),
            rows(b.layoutLanguageEntries).map { it.texts().take(2) })
        rows(b.layoutLanguageEntries)[1].buttonEntryDelete.performClick()
        idle()
        assertEquals(1, rows(b.layoutLanguageEntries).size)
    }

    @Test
    fun thePreviewShowsEachSectionAndFollowsEdits() {
        open()
        togglePreview()
        // Child 1 of the flipper is the preview and child 0 the form; the menu title names the
        // mode it switches to.
        assertEquals(1, b.flipperMode.displayedChild)
        assertEquals("ویرایش", b.toolbar.menu.findItem(R.id.recruitment_action_cv_preview).title)
        // With nothing filled, the preview shows its empty text instead of the document.
        assertTrue(b.textPreviewEmpty.isVisible)
        assertFalse(b.cardPreviewDocument.isVisible)
        togglePreview()
        assertEquals(0, b.flipperMode.displayedChild)
        assertEquals("پیش‌نمایش", b.toolbar.menu.findItem(R.id.recruitment_action_cv_preview).title)

        fillAll()
        togglePreview()
        // Preview order: initial letter, name, contact line, then each section heading followed by
        // its entries.
        assertEquals(listOf("ع", "علی رضایی", "برنامه‌نویس ارشد · ali@example.com · 09121234567",
            "درباره من", "برنامه‌نویس اندروید با پنج سال تجربه",
            "سوابق کاری", "برنامه‌نویس اندروید", "دیجی‌تک", "1399/01 تا اکنون",
            "تحصیلات", "کارشناسی مهندسی کامپیوتر", "دانشگاه تهران",
            "مهارت‌ها", "Kotlin", "Jetpack Compose",
            "زبان‌ها", "انگلیسی", "پیشرفته"), shownTexts(b.cardPreviewDocument))
        // Clearing the summary hides both its heading and its body.
        b.editSummary.setText("")
        idle()
        assertFalse(b.textPreviewSummaryTitle.isVisible)
        assertFalse(b.textPreviewSummary.isVisible)
    }

    @Test
    fun savingShowsTheBannerAndAFailedSaveOffersARetry() {
        open()
        fillAll()
        b.buttonSaveCv.performClick()
        // While saving, the button shows progress text and is disabled.
        assertEquals("در حال ذخیره…", b.buttonSaveCv.text)
        assertFalse(b.buttonSaveCv.isEnabled)
        // The saved banner appears and then hides by itself.
        idleUntil { b.layoutSavedBanner.isVisible }
        idleUntil { !b.layoutSavedBanner.isVisible }
        // A new store over the same application reads what the screen wrote.
        val store = RecruitmentLocalStore(RuntimeEnvironment.getApplication())
        assertEquals("علی رضایی", store.getAllCvs().single().personalInfo.fullName)

        // A damaged entry in the device's store makes the next save fail.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recruitment_local_store", 0)
        prefs.edit().putString("cvs", "[null]").commit()
        b.buttonSaveCv.performClick()
        idleUntil { b.layoutSaveError.isVisible }
        assertFalse(b.layoutSavedBanner.isVisible)
        // Removing the damaged value lets the retry write a fresh list.
        prefs.edit().remove("cvs").commit()
        b.buttonRetrySave.performClick()
        idleUntil { b.layoutSavedBanner.isVisible }
        assertFalse(b.layoutSaveError.isVisible)
        // Saving once more keeps a single CV, so a repeat save updates the stored one rather than
        // adding another.
        b.buttonSaveCv.performClick()
        // The ellipsis leaves the button text when the save has finished.
        idleUntil { !b.buttonSaveCv.text.contains("…") }
        assertEquals(1, store.getAllCvs().size)
    }
}
