/*
 * Drives the profile editor through whole user flows against a local cloud, then checks both the
 * screen and the cloud's stored home. Each test calls open, which logs in and copies the cloud's
 * router map and the chosen profile into AppConstants globals. Only then does open build the
 * activity, because the screen reads those globals as it sets up. The test also waits for the add
 * list's adapter, so the first load is done before any click. Rows are found by their visible
 * text, ticking a row in the add list toggles its selection, and the cloud is stopped after every
 * test.
 */
package com.ralmevo.smarthome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralmevo.smarthome.output.model.RouterMapResponse
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.v4.ui.add.BasicPCEditPeople
import com.ralmevo.smarthome.v4.ui.people.PeopleList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class BasicPCEditPeopleTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own cloud. home is the
     * first account's home, read directly for the assertions.
     */
    private val cloud = startCloud()
    private val home = cloud.state.accounts[0].home

    @After
    fun stop() = cloud.stop()

    /** Opens the editor as the profile list leaves it: a session, the router map and the profile. */
    private fun open(personaId: String, name: String, blocked: Boolean = false): BasicPCEditPeople {
        cloud.logInDemo()
        // The router map comes from the cloud's own answer, so the editor sees exactly the routers
        // the cloud holds.
        AppConstants.ROUTER_MAP_RESPONSE = Gson().fromJson(cloud.call("GET", "routers/map"), RouterMapResponse::class.java)
        AppConstants.PERSONIDREMOVE = personaId
        AppConstants.PERSONNAME = name
        AppConstants.AVATAR = ""
        AppConstants.PERSONABLOCKED = blocked
        // setup() takes the activity through create, start and resume, so its loading starts here.
        // The adapter check is the sign that the add list has been filled.
        val act = Robolectric.buildActivity(BasicPCEditPeople::class.java).setup().get()
        waitUntil { act.findViewById<RecyclerView>(R.id.all_device_add_list_recycler_view).adapter != null }
        return act
    }

    /** The row view of a list that shows text. */
    private fun Activity.row(list: Int, text: String): View {
        val found = ArrayList<View>()
        // findViewsWithText matches text as a case-insensitive substring and appends to found. The
        // check repeats until something matches, and the first match is used.
        waitUntil { findViewById<RecyclerView>(list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        return found[0]
    }

    /**
     * Clicking a row in the add list toggles it. The blocked-profile test ticks "Game console"
     * twice to leave it unticked again.
     */
    private fun Activity.tick(name: String) = row(R.id.all_device_add_list_recycler_view, name).performClick()

    @Test
    fun addRemoveRenameWithPictureAndDeleteTheProfile() {
        val act = open("pe1", "Kid")
        assertEquals("Kid", act.findViewById<EditText>(R.id.user_first_name).text.toString())
        act.row(R.id.all_device_list_recycler_view, "Kid's tablet")

        // add_new_lt opens the add panel. Ticking "Game console" and pressing done assigns d5 to
        // pe1 in the cloud before the success popup is dismissed.
        act.click(R.id.add_new_lt)
        act.tick("Game console")
        act.click(R.id.edit_title_done_txt)
        waitForPopup(act.getString(R.string.device_added_success))
        assertEquals("pe1", home.device("d5").personaId)
        pressPopupOk()
        // Dismissing the success popup hides the add panel again.
        waitUntil { act.findViewById<View>(R.id.add_device_lay).visibility != View.VISIBLE }

        (act.row(R.id.all_device_list_recycler_view, "Kid's tablet").parent as View).findViewById<View>(R.id.people_device_remove_txt).performClick()
        // The remove button sits in the row's parent, beside the name text. The click above
        // therefore removes "Kid's tablet" (d4) from the profile.
        waitForPopup(act.getString(R.string.device_removed_success))
        assertNull(home.device("d4").personaId)
        pressPopupOk()

        // The camera permission is granted before the picture popup opens. The gallery button then
        // starts a picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        act.click(R.id.user_profile_img)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_btn).performClick()
        val picture = File(act.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's own intent is answered with a three-byte file uri, as if the user had
        // chosen it.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        act.type(R.id.user_first_name, "Kiddo")
        act.click(R.id.edit_title_done_txt)
        waitForPopup(act.getString(R.string.updated_successfully))
        assertEquals("Kiddo", home.persona("pe1").name)
        // The stored avatar is found by the last path segment of the profile's avatarUrl and must
        // hold exactly the three picked bytes.
        assertTrue(cloud.state.avatars[home.persona("pe1").avatarUrl.substringAfterLast('/')]!!.contentEquals(byteArrayOf(1, 2, 3)))
        pressPopupOk()
        // A successful update finishes the editor.
        assertTrue(act.isFinishing)

        // The editor is reopened with the new name. Delete asks with that name in quotes, and
        // confirming removes pe1 from the cloud and starts PeopleList.
        val again = open("pe1", "Kiddo")
        again.click(R.id.delete_btn)
        assertEquals(again.getString(R.string.are_remove_device_profile) + " \"Kiddo\"?", popupText())
        pressPopupOk()
        waitForPopup(again.getString(R.string.removed_success))
        assertNull(home.persona("pe1"))
        pressPopupOk()
        assertEquals(PeopleList::class.java.name, again.nextStarted())
    }

    @Test
    fun blockedStationsAreListedAndABlockedProfileAsksBeforeTakingThisPhone() {
        // d5 is marked blocked in the cloud before the screen loads, so the editor has a blocked
        // station to list.
        home.device("d5").blocked = true
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        // The phone's Wi-Fi address is set before the screen opens. With a blocked profile, the
        // screen compares against it to decide when to ask before taking this phone.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("192.168.1.12")) })
        val act = open("pe2", "Guest", blocked = true)
        act.click(R.id.add_new_lt)
        act.tick("Game console")
        act.tick("Work laptop")
        act.click(R.id.edit_title_done_txt)
        // With "Game console" (blocked) and "Work laptop" ticked, done shows blocked_devices_msg
        // naming the blocked one. Nothing is assigned: d3 stays free.
        assertEquals(act.getString(R.string.blocked_devices_msg, "Game console"), popupText())
        pressPopupOk()
        assertNull(home.device("d3").personaId)

        // A second tick unticks "Game console", leaving only "Work laptop" (d3). Done then asks
        // single_block first, and after OK assigns d3 to pe2 while d5 stays unassigned.
        act.tick("Game console")
        act.click(R.id.edit_title_done_txt)
        assertEquals(act.getString(R.string.single_block), popupText())
        pressPopupOk()
        waitForPopup(act.getString(R.string.device_added_success))
        assertEquals("pe2", home.device("d3").personaId)
        assertNull(home.device("d5").personaId)
    }

    @Test
    fun aRenameLostToTheNetworkLeavesALaterRemovalARemoval() {
        val act = open("pe1", "Kid")
        act.type(R.id.user_first_name, "Kiddo")
        // networkDown wraps the save, so the rename fails with the timeout popup instead of
        // reaching the cloud.
        networkDown {
            act.click(R.id.edit_title_done_txt)
            waitForPopup(act.getString(R.string.request_timeout))
        }
        pressPopupOk()
        (act.row(R.id.all_device_list_recycler_view, "Kid's tablet").parent as View).findViewById<View>(R.id.people_device_remove_txt).performClick()
        waitForPopup(act.getString(R.string.device_removed_success))
        // After the failed rename, a later removal still succeeds, and PERSONNAME keeps "Kid"
        // rather than the unsaved "Kiddo".
        assertEquals("Kid", AppConstants.PERSONNAME)
    }

    @Test
    fun everyDeviceOfTheProfileIsLaidOutOnTheDefaultScreen() {
        // Three more devices for pe1 join "Kid's tablet", so all 4 rows must be laid out.
        cloud.addDevices(3, personaId = "pe1")
        open("pe1", "Kid").assertAllRowsLaidOut(R.id.all_device_list_recycler_view, 4)
    }

    @Test
    fun anEmptyNameShowsItsPopup() {
        val act = open("pe1", "Kid")
        // A name of only spaces counts as empty. The nick-name popup shows, and the cloud keeps
        // "Kid".
        act.type(R.id.user_first_name, "  ")
        act.click(R.id.edit_title_done_txt)
        assertEquals(act.getString(R.string.please_enter_nick_name), popupText())
        assertEquals("Kid", home.persona("pe1").name)
    }
}
