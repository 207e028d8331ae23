/*
 * Tests the store profile opened from the drawer against SupabaseStandIn and MemoryKeyStore, which
 * are both set up in init before the activity is built. Helpers act on views by id, and current
 * follows the nav host's top fragment. The tests move from the empty profile to the editor and
 * back through save(), which waits until the filled content is shown. They also cover province and
 * city lists, a Jalali birth date, four photo uploads through ACTION_GET_CONTENT, the header
 * actions and the overflow menu. The last test calls the editor ViewModel's national code check
 * directly.
 */
package com.example.rubikalikepro.features.store.presentation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.settings.profile.presentation.ChangePasswordBottomSheet
import com.example.rubikalikepro.features.settings.profile.presentation.ProfileActionsBottomSheet
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.pickHeaderMenuItem
import com.example.rubikalikepro.stubs.MemoryKeyStore
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.SupabaseStandIn

/** The store profile from the drawer: empty state, editor (province, birth date, photos, national code), header. */
@RunWith(RobolectricTestRunner::class)
class StoreProfileTest {

    /**
     * init runs before the activity property initialiser, so the activity already sees the key
     * store and the Supabase endpoint.
     */
    init {
        MemoryKeyStore.install()
        SupabaseStandIn.start()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)
    /**
     * Returns the header's action views by position; index 0 is the edit action.
     */
    private fun headerAction(index: Int) = activity.findViewById<ViewGroup>(R.id.headerActionsContainer).getChildAt(index)

    private fun openProfile() {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.storeProfileFragment, 0)
        idleUntil { current is StoreProfileFragment && current.view != null }
    }

    private fun openEditor(button: Int) {
        click(button)
        idleUntil { current is StoreProfileEditFragment && current.view != null }
    }

    private fun save() {
        click(R.id.btnSave)
        // Saving is done only once the nav stack is back on the profile, the store name is no
        // longer the "—" placeholder and the filled layout is shown.
        idleUntil { current is StoreProfileFragment && text(R.id.tvStoreName) != "—" && activity.findViewById<View>(R.id.layoutContent).isShown }
        assertEquals("تغییرات ذخیره شد", ShadowToast.getTextOfLatestToast())
    }

    /** Types [typed] into [id], so its list filters to one row, opens the list and taps that row. */
    private fun choose(id: Int, typed: String) {
        val field = activity.findViewById<MaterialAutoCompleteTextView>(id)
        field.setText(typed)
        // The adapter filters asynchronously, so the wait lasts until exactly one row is left. The
        // popup then opens, row 0 is selected and performCompletion applies it. The final idle
        // lets the choice reach the listeners, such as the one that fills the city list.
        idleUntil { field.adapter.count == 1 }
        field.performClick()
        idleUntil { field.isPopupShowing }
        field.listSelection = 0
        field.performCompletion()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun emptyProfileIsCompletedAndAnInvalidNationalCodeIsRefused() {
        openProfile()
        assertEquals("پروفایل فروشگاهی", text(R.id.tvHeaderTitle))
        assertTrue(activity.findViewById<View>(R.id.layoutEmpty).isShown)
        openEditor(R.id.btnCompleteStoreProfile)
        type(R.id.etStoreName, "کتاب‌فروشی نور")
        type(R.id.etFirstName, "علی")
        type(R.id.etLastName, "رضایی")
        type(R.id.etAccountNumber, "123456")
        type(R.id.etNationalCode, "0013542418")
        // An invalid national code sets the field's error, and the editor stays open.
        click(R.id.btnSave)
        assertEquals("کد ملی معتبر نیست", activity.findViewById<TextInputLayout>(R.id.tilNationalCode).error)
        assertTrue(current is StoreProfileEditFragment)

        // 0013542419 passes a weighted mod-11 check. The first nine digits times 10 down to 2 sum
        // to 101, 101 mod 11 = 2, and 11 − 2 = 9 matches the last digit; 0013542418 fails it.
        type(R.id.etNationalCode, "0013542419")
        save()
        assertEquals("نام مالک: علی رضایی", text(R.id.tvOwnerName))
        // With no username set, the profile shows the Persian "no username" text. The license
        // badge stays hidden because no license answer was given.
        assertEquals("بدون نام کاربری", text(R.id.tvUsername))
        assertEquals("شماره حساب: 123456", text(R.id.tvAccountNumber))
        assertFalse(activity.findViewById<View>(R.id.tvLicenseBadge).isShown)
    }

    @Test
    fun provinceThenCityAndJalaliBirthDateAreSavedAndRefilled() {
        openProfile()
        openEditor(R.id.btnCompleteStoreProfile)
        type(R.id.etStoreName, "نانوایی")
        // Typing filters the list, so the tapped row is the first of the filtered list.
        choose(R.id.actvProvince, "فار")
        assertEquals("فارس", text(R.id.actvProvince))
        choose(R.id.actvCity, "کاز")
        click(R.id.etBirthDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // March is month 2 here, so the chosen day is 21 March 1990. It must be saved and shown as
        // the Jalali 1369/01/01.
        picker.updateDate(1990, 2, 21)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.rbLicenseYes)
        save()
        // The address joins province and city with a Persian comma.
        assertEquals("فارس، کازرون", text(R.id.tvFullAddress))
        assertEquals("تاریخ تولد: ۱۳۶۹/۰۱/۰۱", text(R.id.tvBirthDate))
        assertTrue(activity.findViewById<View>(R.id.tvLicenseBadge).isShown)

        // The header's edit action opens the editor filled from the saved profile; its toolbar leaves it.
        headerAction(0).performClick()
        idleUntil { current is StoreProfileEditFragment && text(R.id.etStoreName) == "نانوایی" }
        assertEquals("کازرون", text(R.id.actvCity))
        assertTrue(activity.findViewById<RadioButton>(R.id.rbLicenseYes).isChecked)
        // The toolbar's up button is found by its Persian "back" content description, and exactly
        // one view must match.
        val up = ArrayList<View>().apply { current.requireView().findViewById<View>(R.id.toolbar).findViewsWithText(this, "بازگشت", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        up.single().performClick()
        idleUntil { current is StoreProfileFragment }
        // The header's back leaves the profile.
        click(R.id.btnHeaderBack)
        idleUntil { host.navController.currentDestination?.id == R.id.nav_home }
    }

    @Test
    fun eachPhotoIsUploadedShownAndSaved() {
        openProfile()
        openEditor(R.id.btnCompleteStoreProfile)
        type(R.id.etStoreName, "گالری")
        // The raw bytes of the ic_storefront drawable serve as the image content for every upload.
        val png = activity.resources.openRawResource(R.drawable.ic_storefront).readBytes()
        val photos = listOf(
            R.id.btnUploadPlacePhoto to R.id.imgPlacePhoto,
            R.id.btnUploadLicensePhoto to R.id.imgLicensePhoto,
            R.id.btnUploadNationalCardPhoto to R.id.imgNationalCardPhoto,
            R.id.btnUploadPersonalPhoto to R.id.imgPersonalPhoto
        )
        for ((index, photo) in photos.withIndex()) {
            // Each photo gets its own content URI, registered with the shadow content resolver
            // before the click. The button must launch ACTION_GET_CONTENT, and the result is
            // answered with RESULT_OK and that URI. The loop moves on once the preview ImageView
            // has a drawable.
            val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A$index")
            shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
            click(photo.first)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
            idleUntil { activity.findViewById<ImageView>(photo.second).drawable != null }
        }
        // uploadedUrls keeps the order of the uploads under the keys place, license, national_card
        // and personal. The place URL lies under the public uploads bucket of
        // BuildConfig.SUPABASE_URL, in store-places/.
        val urls = ViewModelProvider(current)[StoreProfileEditViewModel::class.java].uploadedUrls.value
        assertEquals(listOf("place", "license", "national_card", "personal"), urls.keys.toList())
        assertTrue(urls.getValue("place").startsWith("${BuildConfig.SUPABASE_URL}/storage/v1/object/public/uploads/store-places/"))

        save()
        // The saved place photo replaces the tinted placeholder.
        assertNull(activity.findViewById<ImageView>(R.id.imgStore).imageTintList)
    }

    @Test
    fun overflowOpensChangePasswordAndTheStoreActionsSheet() {
        openProfile()
        pickHeaderMenuItem(activity, R.id.action_change_password)
        assertTrue(current.childFragmentManager.findFragmentByTag("change_password") is ChangePasswordBottomSheet)
        // Reporting needs a saved profile.
        pickHeaderMenuItem(activity, R.id.action_report)
        // Before any profile is saved, the report item opens no "store_actions" sheet.
        assertNull(current.childFragmentManager.findFragmentByTag("store_actions"))

        openEditor(R.id.btnCompleteStoreProfile)
        type(R.id.etStoreName, "لوازم‌التحریر")
        save()
        pickHeaderMenuItem(activity, R.id.action_report)
        val sheet = current.childFragmentManager.findFragmentByTag("store_actions") as ProfileActionsBottomSheet
        // Unlike the personal profile's sheet, the store's report sheet shows the violation row.
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.rowViolation).visibility)
    }

    @Test
    fun nationalCodeRule() {
        openProfile()
        openEditor(R.id.btnCompleteStoreProfile)
        val vm = ViewModelProvider(current)[StoreProfileEditViewModel::class.java]
        // Blank input counts as valid. Surrounding spaces are ignored and Persian digits are read
        // as digits. Wrong length, a letter, a wrong last digit and 1111111111 are refused.
        // 1111111111 would pass the mod-11 check (54 mod 11 = 10, and 11 − 10 = 1), so a code made
        // of one repeated digit is refused by another rule.
        val valid = listOf("", "  ", "0013542419", "1234567891", "0000000019", " 0084575948 ", "۰۰۱۳۵۴۲۴۱۹")
        val invalid = listOf("0013542418", "1234567890", "013542419", "00135424190", "1111111111", "00135a2419")
        assertEquals(valid.map { true } + invalid.map { false }, (valid + invalid).map { vm.validateNationalCode(it) })
    }
}
