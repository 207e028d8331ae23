/*
 * Covers the personal profile reached from the drawer: its empty state, the editor and the header
 * overflow menu. The overflow leads to the change-password sheet and the report sheet.
 * MemoryKeyStore is installed in init before the activity is built, and current always reads the
 * nav host's primary fragment, so helpers follow whichever screen is on top. The editor returns to
 * the profile on save, which then shows the formatted values. The actions sheet is also shown on
 * its own, and the actions it records are read back from its repository.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pickHeaderMenuItem
import com.example.rubikalikepro.stubs.MemoryKeyStore
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The personal profile: empty state, editor, overflow menu, change password and the actions sheet. */
@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest {

    /**
     * Runs before the activity property below is initialised, because init blocks and property
     * initialisers run in declaration order.
     */
    init {
        MemoryKeyStore.install()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    private fun openProfile() {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.personalProfileFragment, 0)
        idleUntil { current is PersonalProfileFragment && current.view != null }
    }

    private fun openEditor(button: Int) {
        click(button)
        idleUntil { current is PersonalProfileEditFragment && current.view != null }
    }

    /**
     * After saving, the nav stack must be back on the profile and shown must hold before the
     * "changes saved" toast is checked.
     */
    private fun saveEditor(shown: () -> Boolean) {
        click(R.id.btnSave)
        idleUntil { current is PersonalProfileFragment && shown() }
        assertEquals("تغییرات ذخیره شد", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEmptyProfileIsCompletedWithABirthDateThenEditedAndReported() {
        openProfile()
        assertEquals("پروفایل شخصی", text(R.id.tvHeaderTitle))
        assertTrue(activity.findViewById<View>(R.id.layoutEmpty).isShown)
        openEditor(R.id.btnCompleteProfile)
        type(R.id.etUsername, "sara_m")
        type(R.id.etFirstName, " سارا ")
        type(R.id.etLastName, "محمدی")
        type(R.id.etMobile, "09121234567")
        // The birth date field opens a DatePickerDialog, whose month is zero-based. 2000, 0, 1 is
        // 1 January 2000, which the field shows as the Jalali date 1378/10/11 in Persian digits.
        click(R.id.etBirthDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2000, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("۱۳۷۸/۱۰/۱۱", text(R.id.etBirthDate))
        // The first name was typed with surrounding spaces, and the full name must join the
        // trimmed first name and the last name with one space.
        saveEditor { text(R.id.tvFullName) == "سارا محمدی" }
        assertEquals("@sara_m", text(R.id.tvUsername))
        assertEquals("تاریخ تولد: ۱۳۷۸/۱۰/۱۱", text(R.id.tvBirthDate))
        assertEquals("شماره همراه: 09121234567", text(R.id.tvMobile))
        // Interests that were never set are shown as an em dash.
        assertEquals("علاقمندی: —", text(R.id.tvInterests))

        openEditor(R.id.btnEditProfile)
        // The editor is filled from the saved profile asynchronously, so the wait ends only once
        // the last name has arrived.
        idleUntil { text(R.id.etLastName) == "محمدی" }
        type(R.id.etFirstName, "مریم")
        saveEditor { text(R.id.tvFullName) == "مریم محمدی" }

        pickHeaderMenuItem(activity, R.id.action_report)
        val sheet = current.childFragmentManager.findFragmentByTag("profile_actions") as ProfileActionsBottomSheet
        // The report sheet opened from the personal profile hides the violation row.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.rowViolation).visibility)
    }

    /** Fills the open change-password sheet and saves; returns the toast it answers with. */
    private fun changePassword(currentPassword: String, newPassword: String, confirm: String): String? {
        // Finds the sheet by the "change_password" tag. It then counts toasts before saving so
        // that the wait ends on a new toast, even when the same text repeats.
        val sheet = current.childFragmentManager.findFragmentByTag("change_password")!!.requireView()
        sheet.findViewById<EditText>(R.id.etCurrentPassword).setText(currentPassword)
        sheet.findViewById<EditText>(R.id.etNewPassword).setText(newPassword)
        sheet.findViewById<EditText>(R.id.etConfirmPassword).setText(confirm)
        val toasts = ShadowToast.shownToastCount()
        sheet.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { ShadowToast.shownToastCount() > toasts }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun changePasswordRefusesBadInputStoresAHashAndTheNextChangeChecksIt() {
        openProfile()
        pickHeaderMenuItem(activity, R.id.action_change_password)
        // The checks run in this order: the new password needs 8 or more characters, and a new
        // password equal to the current one is refused before the confirmation is compared. With
        // no password stored yet, an empty current password is accepted and "something" is
        // refused.
        assertEquals("رمز جدید باید حداقل ۸ حرف باشد", changePassword("", "short", "short"))
        assertEquals("رمز جدید نباید با رمز فعلی یکسان باشد", changePassword("password1", "password1", "password1"))
        assertEquals("تکرار رمز جدید مطابقت ندارد", changePassword("", "password1", "password2"))
        assertEquals("رمز فعلی اشتباه است", changePassword("something", "password1", "password1"))
        assertEquals("رمز عبور تغییر کرد", changePassword("", "password1", "password1"))
        // Reads every value in the secure_profile_prefs file. Something is stored, but not the
        // plain text of password1.
        val stored = activity.getSharedPreferences("secure_profile_prefs", 0).all.values.joinToString()
        assertTrue(stored.isNotEmpty() && "password1" !in stored)

        idleUntil { current.childFragmentManager.findFragmentByTag("change_password") == null }
        pickHeaderMenuItem(activity, R.id.action_change_password)
        // The second change must check against the stored password1: password0 is refused, and
        // password1 lets the change through.
        assertEquals("رمز فعلی اشتباه است", changePassword("password0", "password2", "password2"))
        assertEquals("رمز عبور تغییر کرد", changePassword("password1", "password2", "password2"))
    }

    private fun actionsSheet(): ProfileActionsBottomSheet {
        // Shown with showViolation = true and the target "store-7" of type "store", so all rows
        // are present, and every action is recorded for that pair.
        val sheet = ProfileActionsBottomSheet.newInstance("store-7", "store", showViolation = true)
        sheet.show(activity.supportFragmentManager, "profile_actions")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun actionsSheetRecordsMessagesBlocksUnblocksAndOffersChat() {
        for ((row, message) in listOf(R.id.rowReport to "اسپم", R.id.rowSuggestion to "", R.id.rowViolation to "کلاهبرداری")) {
            val view = actionsSheet().requireView()
            view.findViewById<View>(row).performClick()
            view.findViewById<EditText>(R.id.etActionMessage).setText(message)
            view.findViewById<View>(R.id.btnSubmitAction).performClick()
            // Each message row records its text and answers with the Persian "recorded" toast.
            // ShadowToast.reset clears that toast, so the next loop waits for a fresh one.
            idleUntil { ShadowToast.getTextOfLatestToast() == "ثبت شد" }
            ShadowToast.reset()
        }
        actionsSheet().requireView().findViewById<View>(R.id.rowBlock).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "مسدود شد" }
        val sheet = actionsSheet()
        // A newly shown sheet reads the block state back, so its label becomes "unblock" once the
        // block above has been stored.
        idleUntil { sheet.requireView().findViewById<TextView>(R.id.tvBlockLabel).text == "رفع مسدودیت" }
        sheet.requireView().findViewById<View>(R.id.rowBlock).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "رفع مسدودیت شد" }
        actionsSheet().requireView().findViewById<View>(R.id.rowMessage).performClick()
        assertEquals("به\u200cزودی: گفتگو", ShadowToast.getTextOfLatestToast())

        // Reads the stored actions for "store-7"/"store" through the last sheet's repository. It
        // first waits for the MESSAGE entry that the chat row adds.
        val recorded = { runBlocking { sheet.repository.observeActions("store-7", "store").first() } }
        idleUntil { recorded().any { it.actionType == "MESSAGE" } }
        // The empty suggestion is stored as a null message. Set equality also shows that block and
        // unblock are not in this list.
        assertEquals(
            setOf("REPORT" to "اسپم", "SUGGESTION" to null, "VIOLATION" to "کلاهبرداری", "MESSAGE" to null),
            recorded().map { it.actionType to it.message }.toSet()
        )
    }
}
