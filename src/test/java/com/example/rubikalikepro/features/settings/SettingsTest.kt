/*
 * Exercises the settings screens reached from MainActivity's drawer and home menu, plus
 * EditDialogFragment and EditPhoneBottomSheet shown on their own. The account DataStore is cleared
 * before the activity property is built and again after each test, so every test starts from the
 * default guest account. Screens are opened through the drawer menu, and each open waits until the
 * destination and a marker view exist. Dialogs are driven by finding their fields and pressing
 * their save buttons, then idling the main looper.
 */
package com.example.rubikalikepro.features.settings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.data.local.dataStore
import com.example.rubikalikepro.idleUntil
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account, data, notification and privacy settings, and the two edit dialogs offered to callers. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The app's DataStore outlives a test in this JVM, so the account values start and end at their defaults. */
    @After
    fun clearAccount() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this clear runs before
     * the activity below reads the account.
     */
    init {
        clearAccount()
    }

    /**
     * The activity is built once per test instance, and JUnit creates one instance per test
     * method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
    private fun switch(id: Int) = activity.findViewById<SwitchMaterial>(id)

    private fun openFromDrawer(id: Int, shownId: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        // The wait needs both the destination id and the given view, because navigation settles
        // before the new fragment's view is inflated.
        idleUntil { navController.currentDestination?.id == id && activity.findViewById<View>(shownId) != null }
    }

    /**
     * Clicks an account row, which opens an AlertDialog. It then types value into the first
     * EditText found by a depth-first walk of the dialog's view tree, confirms with the positive
     * button and idles so the saved value reaches the screen.
     */
    private fun editRow(rowId: Int, value: String) {
        activity.findViewById<View>(rowId).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        editText(dialog.window!!.decorView)!!.setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeMenuOpensTheAccountWhoseDialogsChangeEachValueAndTheDrawerHeader() {
        activity.findViewById<View>(R.id.imgMenu).performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_account && text(R.id.tvAccountUsername) == "کاربر مهمان" && text(R.id.tvPhoneNumber) == "09120000000" }
        assertEquals("بیوگرافی خود را اضافه کنید", text(R.id.tvBio))

        // The first edit shows the Persian "changes saved" toast.
        editRow(R.id.btnChangeNumber, "09351112233")
        assertEquals("تغییرات با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast())
        // The username is entered with surrounding spaces and must be saved trimmed.
        editRow(R.id.btnChangeUsername, " سارا ")
        editRow(R.id.btnChangeBio, "برنامه‌نویس")
        idleUntil { text(R.id.tvPhoneNumber) == "09351112233" && text(R.id.tvAccountUsername) == "سارا" && text(R.id.tvBio) == "برنامه‌نویس" }
        // The drawer header shows the saved name and number too, so an account change reaches both
        // the account screen and the header.
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("سارا", header.findViewById<TextView>(R.id.tv_username).text)
        assertEquals("09351112233", header.findViewById<TextView>(R.id.tv_phone_number).text)

        // A blank bio is refused without any toast, so the toast count stays the same, and the
        // previous bio stays.
        val toasts = ShadowToast.shownToastCount()
        editRow(R.id.btnChangeBio, "   ")
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals("برنامه‌نویس", text(R.id.tvBio))
    }

    @Test
    fun dataSettingsTogglesAutoDownloadAndClearsTheCacheDirectory() {
        // Auto-download starts off. After one tap it must still be on when the screen is opened
        // again from home.
        openFromDrawer(R.id.nav_data_storage, R.id.switchAutoDownload)
        assertFalse(switch(R.id.switchAutoDownload).isChecked)
        switch(R.id.switchAutoDownload).performClick()
        // A file is written under the cache directory so that clearing the cache can be observed.
        // The whole images folder must be gone, not just the file in it.
        val cached = File(activity.cacheDir, "images/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        activity.findViewById<View>(R.id.btnClearCache).performClick()
        assertEquals("حافظه پنهان پاک شد", ShadowToast.getTextOfLatestToast())
        idleUntil { !cached.parentFile!!.exists() }
        openFromDrawer(R.id.nav_home, R.id.rvServices)
        openFromDrawer(R.id.nav_data_storage, R.id.switchAutoDownload)
        assertTrue(switch(R.id.switchAutoDownload).isChecked)
    }

    @Test
    fun notificationSwitchesKeepTheirStateWhenTheScreenIsOpenedAgain() {
        val ids = listOf(R.id.switchPrivateMessages, R.id.switchVibrate, R.id.switchInAppSounds)
        openFromDrawer(R.id.nav_notifications, R.id.switchVibrate)
        // All three notification switches start on. Turning the first and third off must survive
        // leaving to home and coming back.
        assertEquals(listOf(true, true, true), ids.map { switch(it).isChecked })
        switch(R.id.switchPrivateMessages).performClick()
        switch(R.id.switchInAppSounds).performClick()
        openFromDrawer(R.id.nav_home, R.id.rvServices)
        openFromDrawer(R.id.nav_notifications, R.id.switchVibrate)
        assertEquals(listOf(false, true, false), ids.map { switch(it).isChecked })
    }

    @Test
    fun privacySwitchesToggleAndTheHeaderBackLeaves() {
        openFromDrawer(R.id.nav_privacy, R.id.switchLastSeen)
        assertEquals("حریم خصوصی", text(R.id.tvHeaderTitle))
        switch(R.id.switchLastSeen).performClick()
        switch(R.id.switchAppLock).performClick()
        // The two privacy switches change without leaving the screen; the looper is idled before
        // checking that both are on.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch(R.id.switchLastSeen).isChecked && switch(R.id.switchAppLock).isChecked)
        activity.findViewById<View>(R.id.btnHeaderBack).performClick()
        idleUntil { navController.currentDestination?.id == R.id.nav_home }
    }

    @Test
    fun editDialogReturnsItsTextAndRefusesAnEmptyOne() {
        var saved: String? = null
        // The listener only records what the dialog hands back, so saved stays null as long as the
        // dialog refuses.
        val dialog = EditDialogFragment.newInstance("نام", "نام خود را وارد کنید").apply { setOnSaveListener { saved = it } }
        dialog.show(activity.supportFragmentManager, "edit")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        // Saving with an empty field shows the "please enter a value" toast and does not call the
        // listener.
        view.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("لطفاً مقداری وارد کنید", ShadowToast.getTextOfLatestToast())
        assertNull(saved)
        view.findViewById<EditText>(R.id.etInput).setText("سارا")
        view.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("سارا", saved)
        assertEquals("نام با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast())
    }

    /** The phone sheet's answer to [input]: the number it hands back, else the field's error. */
    private fun phoneSheet(input: String): String {
        var saved: String? = null
        val sheet = EditPhoneBottomSheet.newInstance("09120000000").apply { setOnSaveListener { saved = it } }
        sheet.show(activity.supportFragmentManager, "phone")
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        view.findViewById<EditText>(R.id.etPhoneNumber).setText(input)
        view.findViewById<View>(R.id.btnSave).performClick()
        // A failed save leaves the sheet open, so it is dismissed here before the next call shows
        // a new one.
        return saved ?: view.findViewById<TextInputLayout>(R.id.tilPhoneNumber).error.toString().also { sheet.dismiss() }
    }

    @Test
    fun editPhoneSheetRefusesWrongNumbersAndFormatsValidOnes() {
        // A blank or dash-only entry gets the "cannot be empty" error. A 10-digit number starting
        // 08 gets the format error naming 09xxxxxxxxx or +989xxxxxxxxx.
        assertEquals("شماره تلفن نمی\u200cتواند خالی باشد", phoneSheet(" - "))
        assertEquals("فرمت صحیح: 09xxxxxxxxx یا +989xxxxxxxxx", phoneSheet("0812345678"))
        // Each valid form comes back as +98 followed by groups of 3, 3 and 4 digits. For example,
        // 0912-123 4567 loses its separators and leading 0 and becomes +98 912 123 4567, and a
        // bare 9010000000 also gets the +98 prefix.
        assertEquals("+98 912 123 4567", phoneSheet("0912-123 4567"))
        assertEquals("شماره تلفن با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast())
        assertEquals("+98 935 111 2233", phoneSheet("+989351112233"))
        assertEquals("+98 901 000 0000", phoneSheet("9010000000"))
    }
}
