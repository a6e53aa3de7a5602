/*
 * Tests creating a place and editing one: ticking and removing devices, renaming with a picture,
 * and deleting. Each step is checked against the local cloud's stored home. open logs in, sets the
 * place id and name globals the edit screen reads, builds the activity, and settles until no
 * dialog shows. row advances the main looper while it searches, because lists fill a moment after
 * the cloud answers. pickPicture answers the gallery picker's started intent with a copy of a
 * drawable from the app's resources, as either a file uri or a content uri.
 */
package com.ralmevo.smarthome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.v4.ui.add.AddPlace
import com.ralmevo.smarthome.v4.ui.add.PlaceDetailsEdit
import com.ralmevo.smarthome.v4.ui.places.Places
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val cloud = startCloud()
    private val home = cloud.state.accounts[0].home

    @After
    fun stop() = cloud.stop()

    /** Opens the screen with a session, for the place the place list would have chosen, once its load is done. */
    private fun <T : Activity> open(screen: Class<T>, placeId: String = "", name: String = ""): T {
        cloud.logInDemo()
        AppConstants.THINGS_PLACEID = placeId
        AppConstants.THINGS_NAME = name
        // Settling after setup means the loading dialog is gone before the screen is returned.
        return Robolectric.buildActivity(screen).setup().get().also { settle() }
    }

    /**
     * No dialog at all also counts as settled.
     */
    private fun settle() = waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }

    /** The view of a list that shows text (lists may be filled a moment after the answer). */
    private fun Activity.row(list: Int, text: String): View {
        val found = ArrayList<View>()
        waitUntil {
            // Idling the main looper for 100 ms on each round lets posted and delayed list updates
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            findViewById<RecyclerView>(list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty()
        }
        return found[0]
    }

    /** Chooses the gallery in the picture popup and feeds a picture back as the picker's result: a file, or a content uri with no file path. */
    private fun Activity.pickPicture(content: Boolean = false): ByteArray {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_btn).performClick()
        // The picture copies v5_place_default.png into cacheDir, and its bytes are returned so the
        // upload can be compared byte for byte.
        val picture = File(cacheDir, "place.png").apply { writeBytes(File("src/main/res/drawable/v5_place_default.png").readBytes()) }
        // The content uri comes from FileProvider under this authority. It carries no file path,
        // so the screen has to read the picture from the uri itself.
        val uri = if (content) FileProvider.getUriForFile(this, "com.ralmevo.smarthome.provider", picture) else Uri.fromFile(picture)
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        return picture.readBytes()
    }

    private fun Activity.openAddPanel() {
        click(R.id.Place_detail_add_lay)
        // Rows are searched only after the add panel is visible.
        waitUntil { findViewById<View>(R.id.Place_deta_addthings_lay).visibility == View.VISIBLE }
    }

    /**
     * Avatars in cloud state are keyed by the last path segment of the stored URL.
     */
    private fun avatar(url: String) = cloud.state.avatars[url.substringAfterLast('/')]

    @Test
    fun createAPlaceWithATickedDevice() {
        val act = open(AddPlace::class.java)
        act.row(R.id.add_place_recycler_view, "Game console").performClick()
        // The name " Garage " is stored as "Garage", so it is trimmed before saving. single fails
        // unless exactly one place has that name.
        act.type(R.id.add_place_name_edt, " Garage ")
        act.click(R.id.add_place_done_txt)
        waitForPopup(act.getString(R.string.place_created_succe))
        val garage = home.places.single { it.name == "Garage" }
        assertEquals(garage.placeId, home.device("d5").placeId)
        assertNull(home.device("d4").placeId)
        // Once placed, d5 no longer appears in the cloud's list of unassigned devices.
        assertFalse(cloud.call("GET", "devices/unassigned").contains("\"d5\""))
        pressPopupOk()
        assertTrue(act.isFinishing)
    }

    @Test
    fun aGalleryPictureIsUploadedWithTheNewPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val act = open(AddPlace::class.java)
        act.click(R.id.camera_new_blue_icon_overlay)
        val picture = act.pickPicture()
        act.type(R.id.add_place_name_edt, "Garage")
        act.click(R.id.add_place_done_txt)
        waitForPopup(act.getString(R.string.place_created_succe))
        // The place's stored avatar must hold exactly the bytes of the picked file.
        assertTrue(avatar(home.places.single { it.name == "Garage" }.avatarUrl)!!.contentEquals(picture))

        // A picker answer that resolves to no file path is uploaded from its uri.
        val next = open(AddPlace::class.java)
        next.click(R.id.camera_new_blue_icon_overlay)
        next.pickPicture(content = true)
        next.type(R.id.add_place_name_edt, "Porch")
        next.click(R.id.add_place_done_txt)
        waitForPopup(next.getString(R.string.place_created_succe))
        assertTrue(avatar(home.places.single { it.name == "Porch" }.avatarUrl)!!.contentEquals(picture))
    }

    @Test
    fun editAPlaceAddRemoveDevicesRenameWithPictureThenDeleteIt() {
        val act = open(PlaceDetailsEdit::class.java, "pl1", "Living room")
        assertEquals("Living room", act.findViewById<EditText>(R.id.Place_detail_edt).text.toString())
        act.row(R.id.Place_deta_things_recycler_view, "Smart TV")

        act.openAddPanel()
        act.row(R.id.Place_deta_things_recyclerview, "Game console").performClick()
        // Back with the add panel open only hides the panel: the screen stays open and no save is
        // made.
        act.onBackPressed()
        settle()
        assertEquals(View.GONE, act.findViewById<View>(R.id.Place_deta_addthings_lay).visibility)
        assertFalse(act.isFinishing)
        act.openAddPanel()
        act.row(R.id.Place_deta_things_recyclerview, "Game console").performClick()
        // After the panel is reopened and "Game console" clicked again, done assigns d5 to pl1.
        act.click(R.id.Place_deta_edt_done_txt)
        waitForPopup(act.getString(R.string.device_added_success))
        assertEquals("pl1", home.device("d5").placeId)
        pressPopupOk()
        settle()

        (act.row(R.id.Place_deta_things_recycler_view, "Smart TV").parent as View).findViewById<View>(R.id.place_device_remove_txt).performClick()
        // The remove button in the "Smart TV" row's parent clears d2's place.
        waitForPopup(act.getString(R.string.device_removed_successfully))
        assertNull(home.device("d2").placeId)
        pressPopupOk()
        settle()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        act.click(R.id.Place_detail_img)
        val picture = act.pickPicture()
        act.type(R.id.Place_detail_edt, "Lounge")
        act.click(R.id.Place_deta_edt_done_txt)
        waitForPopup(act.getString(R.string.updated_successfully))
        assertEquals("Lounge", home.place("pl1").name)
        // The rename and the picture are saved together in one done.
        assertTrue(avatar(home.place("pl1").avatarUrl)!!.contentEquals(picture))
        pressPopupOk()
        assertTrue(act.isFinishing)

        // The screen is reopened with the new name. Delete asks with it in quotes, and confirming
        // removes pl1, clears d1's place and starts Places.
        val again = open(PlaceDetailsEdit::class.java, "pl1", "Lounge")
        again.click(R.id.Place_detail_delete_btn)
        assertEquals(again.getString(R.string.are_remove_place_v4) + " \"Lounge\"?", popupText())
        pressPopupOk()
        waitForPopup(again.getString(R.string.removed_success))
        assertNull(home.place("pl1"))
        assertNull(home.device("d1").placeId)
        pressPopupOk()
        assertEquals(Places::class.java.name, again.nextStarted())
    }

    @Test
    fun everyDeviceRowIsLaidOutOnTheDefaultScreen() {
        // Three devices go into pl2 and three stay unassigned. AddPlace must lay out 6 rows and
        // pl2's editor 4, so pl2 already held one device.
        cloud.addDevices(3, placeId = "pl2")
        cloud.addDevices(3)
        open(AddPlace::class.java).assertAllRowsLaidOut(R.id.add_place_recycler_view, 6)
        open(PlaceDetailsEdit::class.java, "pl2", "Office").assertAllRowsLaidOut(R.id.Place_deta_things_recycler_view, 4)
    }

    @Test
    fun anEmptyNameShowsItsPopup() {
        val add = open(AddPlace::class.java)
        add.type(R.id.add_place_name_edt, "  ")
        add.click(R.id.add_place_done_txt)
        assertEquals(add.getString(R.string.please_enter_place_nmae), popupText())
        // Whitespace-only names are rejected on both screens: the place count stays 2 and pl2
        // keeps "Office".
        assertEquals(2, home.places.size)

        val edit = open(PlaceDetailsEdit::class.java, "pl2", "Office")
        edit.type(R.id.Place_detail_edt, " ")
        edit.click(R.id.Place_deta_edt_done_txt)
        assertEquals(edit.getString(R.string.please_enter_place_nmae), popupText())
        assertEquals("Office", home.place("pl2").name)
    }
}
