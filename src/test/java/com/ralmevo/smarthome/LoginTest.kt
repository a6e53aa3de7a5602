/*
 * Tests the log-in screen against a local cloud. It covers a real log-in, the field checks in the
 * order the screen runs them, a wrong password, the password eye and the reset-password popup. The
 * activity is a field, so a fresh screen is set up for each test once that test's cloud exists. A
 * successful log-in is checked through stored preferences and the cloud's sessions, and no stored
 * setting may contain the password.
 */
package com.ralmevo.smarthome

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.Spinner
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.v5.LoginActivity
import com.ralmevo.smarthome.v5.V5Dashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val cloud = startCloud()
    /**
     * Fields initialise in order, so the cloud is already running when the screen's setup runs.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @After
    fun stop() = cloud.stop()

    @Test
    fun logInStoresTheSessionAndOpensTheDashboard() {
        // The platform may report a selection with no item view, as after a restore.
        val location = login.findViewById<Spinner>(R.id.login_location_spinner)
        // Calling the listener directly with a null view and position 1 covers that case. Position
        // 1 is later stored as "Canada".
        location.onItemSelectedListener!!.onItemSelected(location, null, 1, 1)
        login.logIn("demo@example.com", "demo12345")
        // The wait needs both a stored token and no showing dialog, so any progress popup has
        // closed before nextStarted is read.
        waitUntil { PreferenceUtil.getStringValue(login, AppConstants.AUTHORIZATION).isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(V5Dashboard::class.java.name, login.nextStarted())
        val token = PreferenceUtil.getStringValue(login, AppConstants.AUTHORIZATION)
        // The stored AUTHORIZATION value must be a session key that the cloud actually holds.
        assertTrue(cloud.state.sessions.containsKey(token))
        assertEquals("demo@example.com", PreferenceUtil.getStringValue(login, AppConstants.USER_EMAIL))
        assertEquals("Canada", PreferenceUtil.getStringValue(login, AppConstants.USER_LOCATION))
        assertEquals("en_US", PreferenceUtil.getStringValue(login, "LANGUAGE_COMMAND_IQ"))
        // The password "demo12345" must appear in no stored setting.
        assertFalse(storedSettingsContain("demo12345"))
    }

    @Test
    fun fieldChecksShowTheirPopups() {
        // Each call stops at the first failing field: empty email, an email with nothing after
        // "@", empty password, then a 5-character password. Every popup is dismissed before the
        // next call, so popupText reads the new one.
        login.logIn("", "")
        assertEquals(login.getString(R.string.enter_email_id), popupText()); pressPopupOk()
        login.logIn("demo@", "")
        assertEquals(login.getString(R.string.enter_valid_email_id), popupText()); pressPopupOk()
        login.logIn("demo@example.com", "")
        assertEquals(login.getString(R.string.enter_pwd), popupText()); pressPopupOk()
        login.logIn("demo@example.com", "short")
        assertEquals(login.getString(R.string.app_pass_contains_eight_char), popupText())
    }

    @Test
    fun wrongPasswordShowsTheCloudsMessage() {
        login.logIn("demo@example.com", "wrongpass1")
        // The cloud's own error text is shown as it is, and no next screen starts.
        waitForPopup("Incorrect email or password.")
        assertNull(login.nextStarted())
    }

    @Test
    fun passwordEyeTogglesTheMask() {
        val pwd = login.findViewById<EditText>(R.id.login_pwd_edt)
        // The first click removes the mask (no transformation method), and the second puts
        // PasswordTransformationMethod back.
        login.click(R.id.pwd_in_visible_img)
        assertNull(pwd.transformationMethod)
        login.click(R.id.pwd_in_visible_img)
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun forgotPasswordSendsTheResetForAKnownEmailOnly() {
        login.click(R.id.login_forgot_pwd_txt)
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.alert_msg_txt).setText("nobody@example.com")
        popup.findViewById<android.view.View>(R.id.alert_positive_btn).performClick()
        // For an unknown email the screen shows junk_msg with "CommandIQ" replaced by "Smart
        // Home", and the cloud records no reset.
        waitForPopup(login.getString(R.string.junk_msg).replace("CommandIQ", "Smart Home"))
        assertTrue(cloud.state.resets.isEmpty())

        // The same popup stays open for a second try. A known email records exactly one reset, for
        // that address.
        popup.findViewById<EditText>(R.id.alert_msg_txt).setText("demo@example.com")
        popup.findViewById<android.view.View>(R.id.alert_positive_btn).performClick()
        waitForPopup(login.getString(R.string.reset_password_send_to_your_email))
        assertEquals(listOf("demo@example.com"), cloud.state.resets)
    }
}
