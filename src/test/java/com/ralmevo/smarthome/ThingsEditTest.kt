/*
 * Checks the device-rename screen against a stub cloud. A blank name shows a popup and keeps the
 * screen open, a real name is stored in the cloud before the screen finishes, and the back arrow
 * finishes without changing the stored name.
 */
package com.ralmevo.smarthome

import android.widget.EditText
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.v5.V5ThingsEdit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThingsEditTest {
    /**
     * Each test gets its own cloud with a fresh copy of the seed, stopped after the test, so a
     * rename in one test never shows up in another.
     */
    private val cloud = startCloud()

    @After
    fun stop() = cloud.stop()

    private fun open(): V5ThingsEdit {
        // These static fields are set before the activity is built, so its onCreate already sees
        // the device to edit.
        AppConstants.THINGS_DEVICEID = "d5"
        AppConstants.THINGS_DEVICENAME = "Game console"
        return Robolectric.buildActivity(V5ThingsEdit::class.java).setup().get()
    }

    @Test
    fun doneSavesTheNameThenLeaves() {
        cloud.logInDemo()
        val screen = open()
        assertEquals("Game console", screen.findViewById<EditText>(R.id.name_edt).text.toString())
        // A single space counts as no name: the popup appears and the screen stays open.
        screen.type(R.id.name_edt, " ")
        screen.click(R.id.family_computer_title_done_txt)
        assertEquals(screen.getString(R.string.please_enter_device_name), popupText())
        pressPopupOk()
        assertFalse(screen.isFinishing)
        screen.type(R.id.name_edt, "Living room console")
        screen.click(R.id.family_computer_title_done_txt)
        // The rename goes to the cloud on another thread, so the test waits for the screen to
        // finish before reading the cloud's state.
        waitUntil { screen.isFinishing }
        assertEquals("Living room console", cloud.state.account("demo@example.com").home.device("d5").name)
    }

    @Test
    fun backLeavesWithoutSaving() {
        val screen = open()
        screen.type(R.id.name_edt, "Other")
        screen.click(R.id.header_left_img)
        assertTrue(screen.isFinishing)
        assertEquals("Game console", cloud.state.account("demo@example.com").home.device("d5").name)
    }
}
