/*
 * Seeds an ExploreInteractionStore on the Robolectric application, then opens the showcase and
 * checks the profile and settings screens against that data. The init block stores a name and
 * phone, two likes, one bookmark and one submission, so the counts the profile shows are known in
 * advance: two liked, one bookmarked, one submitted. Each test navigates with open, acts through
 * the UI, and then reads the store's flows back with first().
 */
package com.example.rubikalikepro.features.explore.presentation.profile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.explore.ShowcaseTab
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import com.example.rubikalikepro.idleUntil
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The showcase profile (name, phone, counts) and the showcase settings (clear local data, version). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class ProfileAndSettingsTest : ShowcaseTab() {

    private val store = ExploreInteractionStore(RuntimeEnvironment.getApplication())

    /**
     * Seeding comes before openShowcase so the screens find the stored values when they first
     * load.
     */
    init {
        runBlocking {
            store.saveProfile("علی", "09121234567")
            store.toggleLike("p_1")
            store.toggleLike("p_2")
            store.toggleBookmark("p_1")
            store.incrementSubmissionCount()
        }
        openShowcase()
    }

    private fun open(destination: Int) {
        navController.navigate(destination)
        // The wait covers current.view as well as the destination, so later view lookups never hit
        // a fragment whose view is not yet created.
        idleUntil { navController.currentDestination?.id == destination && current.view != null }
    }

    @Test
    fun theProfileShowsAndSavesNameAndPhoneAndCountsTheInteractions() {
        open(R.id.profileFragment)
        val name = view<TextInputEditText>(R.id.edtName)
        val phone = view<TextInputEditText>(R.id.edtPhone)
        // The stat texts use Persian digits, so a count of two is expected as ۲, not 2.
        idleUntil { name.text.toString() == "علی" && phone.text.toString() == "09121234567" && text(R.id.tvStatLiked) == "پسندیده‌ها: ۲" }
        idleUntil { text(R.id.tvStatBookmarks) == "ذخیره‌شده‌ها: ۱" && text(R.id.tvStatSubmissions) == "فرم‌های ثبت‌شده: ۱" }

        // The padded name checks trimming: the stored name is expected without its leading and
        // trailing spaces.
        name.setText(" علی رضایی ")
        phone.setText("09359998877")
        view<View>(R.id.btnSaveProfile).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "پروفایل ذخیره شد" }
        assertEquals("علی رضایی", runBlocking { store.profileName.first() })
        assertEquals("09359998877", runBlocking { store.profilePhone.first() })
    }

    @Test
    fun settingsClearsTheInteractionsAfterConfirmingAndShowsTheVersion() {
        open(R.id.settingsFragment)
        assertEquals("نسخهٔ 1.0", text(R.id.tvVersion))
        view<View>(R.id.btnClearData).performClick()
        // Nothing is cleared until the positive button of the confirmation dialog is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "داده‌ها پاک شد" }
        runBlocking {
            // After clearing, likes and bookmarks are empty while the profile name and submission
            // count remain, so the clear touches only the interaction sets.
            assertEquals(emptySet<String>(), store.likedIds.first())
            assertEquals(emptySet<String>(), store.bookmarkedIds.first())
            assertEquals("علی", store.profileName.first())
            assertEquals(1, store.submissionCount.first())
        }
    }
}
