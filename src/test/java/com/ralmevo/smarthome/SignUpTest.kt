/*
 * Tests the sign-up screen against a local cloud. It covers a full registration that logs in and
 * opens router setup, each field check and the terms check, an email that is already taken, and
 * the terms link. Both screens are fields, with log-in built first, because the push token it
 * stores is what the new account must carry. fill types all four fields, sets the terms box and
 * presses sign up, so each case runs the whole chain of checks.
 */
package com.ralmevo.smarthome

import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import android.text.style.ClickableSpan
import android.text.Spanned
import com.ralmevo.smarthome.ui.loginregconfig.V4Registration
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.v4.ui.device.SetupRouterStep1
import com.ralmevo.smarthome.v5.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val cloud = startCloud()
    /** Sign-up is reached from the log-in screen, which fetches the phone's push token. */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    /**
     * The sign-up screen is built after log-in has stored its token.
     */
    private val signUp = Robolectric.buildActivity(V4Registration::class.java).setup().get()

    @After
    fun stop() = cloud.stop()

    private fun fill(first: String, last: String, email: String, password: String, terms: Boolean) {
        signUp.type(R.id.reg_fn_id_edt, first)
        signUp.type(R.id.reg_ln_id_edt, last)
        signUp.type(R.id.reg_email_id_edt, email)
        signUp.type(R.id.reg_pwd_edt, password)
        signUp.findViewById<CheckBox>(R.id.termsConditionsCheckbox).isChecked = terms
        signUp.click(R.id.reg_signup_btn)
    }

    @Test
    fun signUpRegistersLogsInAndOpensRouterSetup() {
        // The platform may report a selection with no item view, as after a restore.
        val location = signUp.findViewById<Spinner>(R.id.reg_location_spinner)
        // Calling the listener directly with a null view and position 1 covers that case. Position
        // 1 is later stored as "Canada".
        location.onItemSelectedListener!!.onItemSelected(location, null, 1, 1)
        fill("Sam", "Park", "sam@example.com", "sampass12", true)
        waitUntil { signUp.nextStarted() == SetupRouterStep1::class.java.name }
        // The new account's notificationToken must equal the token the log-in screen stored, and
        // must not be empty.
        assertEquals(PreferenceUtil.getStringValue(login, AppConstants.NOTIFICATION_TOKEN), cloud.state.account("sam@example.com").notificationToken)
        assertNotEquals("", cloud.state.account("sam@example.com").notificationToken)
        assertTrue(cloud.state.sessions.containsKey(PreferenceUtil.getStringValue(signUp, AppConstants.AUTHORIZATION)))
        // After sign-up, a router entity is prepared and named from the first name: "Sam" gives
        // "Sam's router".
        assertEquals("Sam's router", AppConstants.ROUTER_DETAILS_ENTITY.name)
        assertFalse(storedSettingsContain("sampass12"))
        assertEquals("Canada", PreferenceUtil.getStringValue(signUp, AppConstants.USER_LOCATION))
    }

    @Test
    fun fieldChecksAndTermsShowTheirPopups() {
        // Each case breaks exactly one field, in the screen's check order, with the terms ticked.
        // The final run fills every field but leaves the terms unticked.
        val cases = listOf(
            arrayOf("", "Park", "sam@example.com", "sampass12") to R.string.enter_first_name,
            arrayOf("Sam", "", "sam@example.com", "sampass12") to R.string.enter_last_name,
            arrayOf("Sam", "Park", "", "sampass12") to R.string.enter_email_id,
            arrayOf("Sam", "Park", "sam@", "sampass12") to R.string.enter_valid_email_id,
            arrayOf("Sam", "Park", "sam@example.com", "") to R.string.enter_pwd,
            arrayOf("Sam", "Park", "sam@example.com", "short") to R.string.app_pass_contains_eight_char,
        )
        for ((fields, message) in cases) {
            fill(fields[0], fields[1], fields[2], fields[3], true)
            assertEquals(signUp.getString(message), popupText())
            // The popup is dismissed before the next case, so popupText reads the new one.
            pressPopupOk()
        }
        fill("Sam", "Park", "sam@example.com", "sampass12", false)
        assertEquals(signUp.getString(R.string.please_tick_tc), popupText())
    }

    @Test
    fun aRegisteredEmailShowsTheCloudsMessage() {
        fill("Dana", "Lee", "demo@example.com", "another12", true)
        // The cloud's own text for a taken email is shown as it is.
        waitForPopup("This email is already registered.")
    }

    @Test
    fun termsLinkOpensItsPopupAndAcceptTicksTheBox() {
        val text = signUp.findViewById<TextView>(R.id.reg_tc_txt).text as Spanned
        // Exactly two clickable spans cover the two phrases. Clicking the first opens the terms
        // popup, and its OK ticks the box.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("Terms & Conditions", "Privacy Policy"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        links[0].onClick(signUp.findViewById(R.id.reg_tc_txt))
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(signUp.getString(R.string.terms_and_conditions), popup.findViewById<TextView>(R.id.title).text.toString())
        pressPopupOk()
        assertTrue(signUp.findViewById<CheckBox>(R.id.termsConditionsCheckbox).isChecked)
    }
}
