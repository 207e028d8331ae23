/*
 * Drives the post-ad form and the my-ads panel through a visible MainActivity, created fresh
 * before each test, starting from the drawer entry for myAdsFragment. The helpers build on each
 * other: openPanel navigates and waits for the panel title; openForm opens the panel and taps its
 * first header action until the category list has six entries; fillValidForm fills every required
 * field; postAd publishes that form and waits for the reward snackbar. v finds views in the
 * current navigation fragment, so it reads whichever screen is showing, while texts reads every
 * shown string in the window. Photo picking is simulated by answering the content request the
 * shadow activity recorded.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.answerPermission
import com.example.rubikalikepro.awaitSnackbar
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The post-ad form and the my-ads panel, reached from the drawer as a user does. */
@RunWith(RobolectricTestRunner::class)
class PostAdTest {

    private lateinit var activity: MainActivity
    /**
     * host, destination and v are getters, so each use reads the fragment that is current after
     * navigation, not an earlier one.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val destination get() = host.navController.currentDestination?.id
    /**
     * The lookup goes through the primary navigation fragment's view and throws if that view does
     * not exist yet, which is why callers wait for the destination first.
     */
    private fun <T : View> v(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun texts() = shownTexts(activity.window.decorView)

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    private fun openPanel() {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.myAdsFragment, 0)
        idleUntil { destination == R.id.myAdsFragment && texts().contains("پنل تبلیغات") }
    }

    private fun openForm() {
        openPanel()
        // Child 0 of the header actions opens the form; waiting for six categories lets
        // pickCategory index into the list.
        activity.findViewById<ViewGroup>(R.id.headerActionsContainer).getChildAt(0).performClick()
        idleUntil { destination == R.id.postAdFragment && v<AutoCompleteTextView>(R.id.actvCategory).adapter.count == 6 }
    }

    private fun pickCategory(index: Int) {
        val actv = v<AutoCompleteTextView>(R.id.actvCategory)
        // setText with filtering off puts the label in the field without opening the dropdown, and
        // calling the item listener by hand passes the index to the form as a real pick would.
        actv.setText(actv.adapter.getItem(index).toString(), false)
        actv.onItemClickListener.onItemClick(null, null, index, 0)
    }

    private fun fillValidForm() {
        type(R.id.etAdTitle, "دوچرخه کوهستان")
        type(R.id.etDescription, "دوچرخه سالم با دنده شیمانو")
        // Index 1 is the category whose label the first test expects to see in the field.
        pickCategory(1)
        type(R.id.etPrice, "1250000")
        type(R.id.etContactInfo, "09121234567")
    }

    private fun pickImages(count: Int) {
        var request = shadowOf(activity).nextStartedActivityForResult
        // Started activities are skipped until the GET_CONTENT request comes up, since other
        // requests may come before it.
        while (request.intent.action != Intent.ACTION_GET_CONTENT) request = shadowOf(activity).nextStartedActivityForResult
        val uris = (1..count).map { Uri.parse("content://media/external/images/media/$it") }
        // The first URI seeds the ClipData and the rest are added as items, so a count of 4 gives
        // URIs numbered 1 to 4 in one multi-select result.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Idling the main looper lets the form handle the result before the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun postAd() {
        openForm()
        fillValidForm()
        v<View>(R.id.btnPublishAd).performClick()
        idleUntil { destination == R.id.myAdsFragment }
        awaitSnackbar(activity, "۱۰۰٬۰۰۰ تومان اعتبار گرفتید")
    }

    @Test
    fun formShowsCategoriesTypedFieldsAndFormattedPrice() {
        openForm()
        assertTrue(texts().containsAll(listOf("ثبت آگهی", "افزودن", "ارسال آگهی")))
        fillValidForm()
        // Once typed, the price is expected to be regrouped with commas, turning 1250000 into
        // 1,250,000.
        idleUntil { v<EditText>(R.id.etPrice).text.toString() == "1,250,000" }
        assertEquals("املاک", v<AutoCompleteTextView>(R.id.actvCategory).text.toString())
        assertEquals("دوچرخه کوهستان", v<EditText>(R.id.etAdTitle).text.toString())
    }

    @Test
    fun publishShowsFieldErrorsThenPostsAndRewardsOnce() {
        openForm()
        type(R.id.etAdTitle, "دوچ")
        // The short title and malformed phone bring the length and format errors, while the
        // untouched fields bring required errors.
        type(R.id.etContactInfo, "0812")
        v<View>(R.id.btnPublishAd).performClick()
        idleUntil { v<TextInputLayout>(R.id.tilAdTitle).error != null }
        assertEquals("عنوان آگهی باید حداقل 5 کاراکتر باشد", v<TextInputLayout>(R.id.tilAdTitle).error)
        assertEquals("توضیحات آگهی الزامی است", v<TextInputLayout>(R.id.tilDescription).error)
        assertEquals("انتخاب دسته‌بندی الزامی است", v<TextInputLayout>(R.id.tilCategory).error)
        assertEquals("قیمت الزامی است", v<TextInputLayout>(R.id.tilPrice).error)
        assertEquals("شماره تماس وارد شده معتبر نیست", v<TextInputLayout>(R.id.tilContactInfo).error)

        fillValidForm()
        v<View>(R.id.btnPublishAd).performClick()
        idleUntil { texts().contains("در حال انتشار...") }
        idleUntil { destination == R.id.myAdsFragment }
        assertTrue(ShadowToast.showedToast("آگهی شما با موفقیت ثبت شد"))
        awaitSnackbar(activity, "۱۰۰٬۰۰۰ تومان اعتبار گرفتید")
        host.navController.popBackStack(R.id.nav_home, false)
        // Home is reached by popping back to nav_home, where the credit should have risen by the
        // 100,000 reward, from 500,000 to 600,000.
        idleUntil { texts().contains("اعتبار: ۶۰۰٬۰۰۰ تومان") }
    }

    @Test
    fun photosNeedPermissionStopAtFiveAndCanBeRemoved() {
        openForm()
        val card = v<View>(R.id.cardImageUpload)
        card.performClick()
        // The first denial, with no rationale, gives the general permission toast; once the
        // rationale flag is set, the next tap gives the photo-specific one.
        answerPermission(activity, Manifest.permission.READ_MEDIA_IMAGES, granted = false)
        idleUntil { ShadowToast.showedToast("مجوز دسترسی لازم است") }

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        card.performClick()
        idleUntil { ShadowToast.showedToast("مجوز دسترسی برای انتخاب عکس لازم است") }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        card.performClick()
        // Four picked images are expected to bring up the + 1 text.
        pickImages(4)
        idleUntil { texts().contains("+ 1") }

        card.performClick()
        // With four already selected and a limit of five, only one of the next two is added, as
        // the toast says, and the card is disabled once the list is full.
        pickImages(2)
        idleUntil { ShadowToast.showedToast("تنها 1 عکس اضافه شد. حداکثر 5 عکس مجاز است") }
        val list = v<RecyclerView>(R.id.rvSelectedImages)
        idleUntil { list.adapter!!.itemCount == 5 && !card.isEnabled }

        // Removing the first image drops the count to four and enables the card again.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRemoveImage).performClick()
        idleUntil { list.adapter!!.itemCount == 4 && card.isEnabled && texts().contains("+ 1") }
    }

    @Test
    fun draftNeedsTitleOrDescriptionAndCloseLeavesTheForm() {
        openForm()
        // A draft with neither a title nor a description is refused with a toast; a title alone is
        // enough.
        v<View>(R.id.btnSaveDraft).performClick()
        idleUntil { ShadowToast.showedToast("لطفاً حداقل عنوان یا توضیحات را وارد کنید") }
        type(R.id.etAdTitle, "پیش‌نویس من")
        v<View>(R.id.btnSaveDraft).performClick()
        idleUntil { texts().contains("در حال ذخیره...") }
        idleUntil { ShadowToast.showedToast("پیش‌نویس ذخیره شد") }

        v<View>(R.id.btnClose).performClick()
        idleUntil { destination == R.id.myAdsFragment }
    }

    @Test
    fun panelListsPostedAdsAndEditsDeletesPromotes() {
        openPanel()
        assertTrue(texts().contains("هنوز آگهی ثبت نکرده‌اید"))
        postAd()
        idleUntil { texts().containsAll(listOf("دوچرخه کوهستان", "در انتظار تأیید", "بازدید: ۰")) }

        v<View>(R.id.btnPromote).performClick()
        // The promote sheet is a child of the panel fragment, not of the nav host, so the tag
        // lookup goes through the panel's child manager.
        val panel = host.childFragmentManager.primaryNavigationFragment!!
        idleUntil { panel.childFragmentManager.findFragmentByTag("promote_ad")?.view != null }
        val sheet = panel.childFragmentManager.findFragmentByTag("promote_ad") as PromoteAdBottomSheet
        // drop(1) skips the sheet's first shown text; the next four are the ad title and the three
        // plan labels.
        assertEquals(listOf("دوچرخه کوهستان", "ویژه ۱ روزه — ۵۰۰۰۰ تومان", "ویژه ۷ روزه — ۲۵۰۰۰۰ تومان", "ویژه ۳۰ روزه — ۸۰۰۰۰۰ تومان"),
            shownTexts(sheet.requireView()).drop(1).take(4))
        val plans = sheet.requireView().findViewById<RadioGroup>(R.id.rgPlans)
        plans.getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil { ShadowToast.showedToast("درخواست «ویژه ۱ روزه» ثبت شد") }
        // Confirming the first plan shows two toasts one after the other, and the test waits for
        // each.
        idleUntil { ShadowToast.showedToast("درخواست ویژه‌سازی ثبت شد — فعال‌سازی پس از اتصال درگاه پرداخت") }

        v<View>(R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shownTexts(dialog.window!!.decorView).contains("آیا از حذف «دوچرخه کوهستان» مطمئن هستید؟"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the delete shows the progress bar before the toast and the empty-panel text
        // appear.
        idleUntil { v<View>(R.id.progressBar).isVisible }
        idleUntil { ShadowToast.showedToast("آگهی حذف شد") && texts().contains("هنوز آگهی ثبت نکرده‌اید") }
    }

    @Test
    fun editOpensTheForm() {
        postAd()
        openPanel()
        idleUntil { texts().contains("دوچرخه کوهستان") }
        v<View>(R.id.btnEdit).performClick()
        idleUntil { destination == R.id.postAdFragment }
        // Edit opens the same post-ad form and says so in a toast.
        assertTrue(ShadowToast.showedToast("ویرایش از فرم ثبت آگهی انجام می\u200cشود"))
    }

    @Test
    fun validationRulesAndUnknownCategory() {
        openForm()
        // The view model is taken from the form fragment itself, so these calls change the state
        // the form shows.
        val vm = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[PostAdViewModel::class.java]
        vm.onTitleChanged("12345")
        vm.onDescriptionChanged("کوتاه")
        // A twenty-digit price leaves priceFormatted empty and gives the invalid-price error
        // rather than the required one. The five-character title 12345 and the contact 912 123
        // 4567 pass, since neither appears among the errors.
        vm.onPriceChanged("99999999999999999999")
        vm.onContactInfoChanged("912 123 4567")
        vm.onSubmitAdClicked()
        assertEquals("", vm.uiState.value.priceFormatted)
        assertEquals(
            mapOf(
                "description" to "توضیحات باید حداقل 10 کاراکتر باشد",
                "category" to "انتخاب دسته‌بندی الزامی است",
                "price" to "قیمت وارد شده معتبر نیست"
            ),
            vm.uiState.value.validationErrors
        )

        vm.onDescriptionChanged("توضیحات کامل آگهی")
        vm.onPriceChanged("0")
        // Category 9 and price 0 pass field validation, but 9 is not among the loaded categories,
        // so submit ends in a toast with no field errors and the form stays open.
        vm.onCategorySelected("9")
        vm.onSubmitAdClicked()
        idleUntil { ShadowToast.showedToast("دسته‌بندی انتخاب شده معتبر نیست") }
        assertTrue(vm.uiState.value.validationErrors.isEmpty())
        assertEquals(R.id.postAdFragment, destination)
    }
}
