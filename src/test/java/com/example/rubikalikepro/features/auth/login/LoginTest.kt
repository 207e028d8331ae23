/*
 * Drives the login screen inside MainActivity. It opens the screen from the drawer menu and
 * submits a seven-digit phone number, then waits for the field's error text. It then submits an
 * eleven-digit number and checks that the error clears and the subtitle shows the
 * verification_code_sent string.
 */
package com.example.rubikalikepro.features.auth.login

import android.view.View
import android.widget.EditText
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun wrongNumberShowsErrorAndValidOneSendsCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // performIdentifierAction runs the menu item's action as if it were tapped. The fragment
        // arrives asynchronously, so idleUntil waits for its submit button.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.loginFragment, 0)
        idleUntil { activity.findViewById<View>(R.id.btnSubmit) != null }
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        val field = activity.findViewById<TextInputLayout>(R.id.tilPhoneNumber)

        phone.setText("0912123")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        idleUntil { field.error == "شماره موبایل معتبر نیست" }

        phone.setText("09121234567")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        // Waiting for a null error only shows that validation passed; the subtitle check confirms
        // that the code-sent state was reached.
        idleUntil { field.error == null }
        assertEquals(
            activity.getString(R.string.verification_code_sent),
            activity.findViewById<TextView>(R.id.tvSubtitle).text.toString()
        )
    }
}
