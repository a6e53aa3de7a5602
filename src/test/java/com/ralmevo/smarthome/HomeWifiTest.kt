/*
 * Tests the home Wi-Fi screens against a local cloud: first-time setup, the view screen with its
 * QR share, and the editor. Each save is checked by reading the demo account's router r1 from
 * cloud state. Before each test, logIn goes through the real log-in screen and the dashboard it
 * starts. It waits until DASHBOARD_RESPONSE is set and no dialog shows, then requires all three
 * check flags to read false. open builds a screen and waits for both its own loaded condition and
 * no showing dialog, so assertions see filled views.
 */
package com.ralmevo.smarthome

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.v4.ui.device.SetupPrimaryWifi
import com.ralmevo.smarthome.v5.LoginActivity
import com.ralmevo.smarthome.v5.PrimaryWifi
import com.ralmevo.smarthome.v5.PrimaryWifiEdit
import com.ralmevo.smarthome.v5.V5Dashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeWifiTest {
    private val cloud = startCloud()
    /**
     * router is a getter, so every read looks r1 up again. Changes made through it land in cloud
     * state before the next screen loads, and a removed router reads as null.
     */
    private val router get() = cloud.state.account("demo@example.com").home.router("r1")

    /** Logs in through the log-in screen; the dashboard it opens loads the features, router models and router map. */
    @Before
    fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.logIn("demo@example.com", "demo12345")
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        // The dashboard is built from the exact intent the log-in screen started, so it receives
        // whatever extras log-in put there.
        Robolectric.buildActivity(V5Dashboard::class.java, shadowOf(login).nextStartedActivity).setup()
        waitUntil { AppConstants.DASHBOARD_RESPONSE != null && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(listOf(false, false, false), listOf(AppConstants.FEATURES_CHECK, AppConstants.ROUTER_MODEL_CHECK, AppConstants.ROUTER_MAP_CHECK))
        AppConstants.ONBOARD_FLOW = 3
    }

    @After
    fun stop() = cloud.stop()

    private fun <T : Activity> open(screen: Class<T>, loaded: (T) -> Boolean): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        // The loaded check runs first, so a screen whose progress dialog has not appeared yet is
        // not taken as loaded.
        waitUntil { loaded(activity) && ShadowDialog.getLatestDialog()?.isShowing != true }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.spinner(id: Int) = findViewById<Spinner>(id)
    /**
     * Every adapter item is read in order, so a spinner's whole choice list can be compared as one
     * list.
     */
    private fun Activity.spinnerItems(id: Int) = spinner(id).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun setUpSavesTheWifiAndOpensTheDashboard() {
        // The spinner's adapter is set once the router's details have loaded into the screen.
        val setup = open(SetupPrimaryWifi::class.java) { it.spinner(R.id.set_wifi_encryp_btn).adapter != null }
        assertEquals("HomeNet", setup.text(R.id.set_wifi_ssid_text))
        assertEquals(setup.getString(R.string.step_2_of_2), setup.text(R.id.set_wifi_step_label))
        assertEquals("WPA2-Personal", setup.spinner(R.id.set_wifi_encryp_btn).selectedItem)

        // type replaces the field's text. "short" has 5 characters and fails the eight-character
        // check, and the popup is dismissed before the retry.
        setup.type(R.id.set_wifi_ssid_text, "Attic")
        setup.type(R.id.set_wifi_pass_edt, "short")
        setup.click(R.id.set_wifi_next_btn)
        assertEquals(setup.getString(R.string.wifi_pass_contains_eight_char), popupText()); pressPopupOk()

        setup.type(R.id.set_wifi_pass_edt, "atticpass1")
        setup.type(R.id.set_wifi_place_text, "Study")
        setup.click(R.id.set_wifi_next_btn)
        waitForPopup(setup.getString(R.string.setup_complete_msg))
        // The preselected "WPA2-Personal" is saved as encryptType 1, and the place text is saved
        // as the router's location.
        assertEquals(listOf("Attic", "atticpass1", 1, "Study"),
            listOf(router.ssid, router.password, router.encryptType, router.location))
        pressPopupOk()
        waitUntil { setup.nextStarted() == V5Dashboard::class.java.name }
    }

    @Test
    fun setUpListsTheSecurityTypesWithoutNoneAndFallsBackToTheFirst() {
        // An open router (0): "None" is not offered, so WPA2 is preselected, with the Wi-Fi 6 note.
        router.encryptType = 0
        // A new screen is built each time, so it reads the changed encryptType.
        var setup = open(SetupPrimaryWifi::class.java) { it.spinner(R.id.set_wifi_encryp_btn).adapter != null }
        assertEquals(listOf("WPA2-Personal", "WPA/WPA2-Personal", "WPA3-Personal", "WPA3-SAE (6 GHz)"),
            setup.spinnerItems(R.id.set_wifi_encryp_btn))
        assertEquals("WPA2-Personal", setup.spinner(R.id.set_wifi_encryp_btn).selectedItem)
        assertEquals(setup.getString(R.string.this_ssid_will_not_work, "WPA2-Personal"), setup.text(R.id.security_type_sub_txt))

        // A listed type is preselected: 6 shows the WPS note.
        router.encryptType = 6
        setup = open(SetupPrimaryWifi::class.java) { it.spinner(R.id.set_wifi_encryp_btn).adapter != null }
        assertEquals("WPA3-SAE (6 GHz)", setup.spinner(R.id.set_wifi_encryp_btn).selectedItem)
        assertEquals(setup.getString(R.string.wps_will_be_disabled, "WPA3-SAE (6 GHz)"), setup.text(R.id.security_type_sub_txt))
    }

    @Test
    fun setUpRemovesAGm1020RouterAndReturnsToTheDashboard() {
        // A router whose modelNumber is "GM1020" makes setup show the gm1020 popup straight away.
        // After OK, r1 is deleted from the cloud and the dashboard starts.
        router.modelNumber = "GM1020"
        val setup = Robolectric.buildActivity(SetupPrimaryWifi::class.java).setup().get()
        waitForPopup(setup.getString(R.string.gm1020))
        pressPopupOk()
        waitUntil { setup.nextStarted() == V5Dashboard::class.java.name }
        assertEquals(null, cloud.state.account("demo@example.com").home.router("r1"))
    }

    /** The text of the QR code in a picture. */
    private fun qrText(picture: Bitmap): String {
        // getPixels fills one ARGB int per pixel, row by row, with a stride of the width.
        // RGBLuminanceSource turns these into luminance and HybridBinarizer thresholds them.
        // decode throws when no code is found, which fails the test.
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))).text
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeWifiShowsTheNetworkAndSharesItWithAQrCode() {
        // The semicolon in the password must be escaped in the WIFI: QR text ("home\;pass1")
        // because ";" separates its fields. The shared message keeps it raw.
        router.password = "home;pass1"
        val home = open(PrimaryWifi::class.java) { it.text(R.id.security_type_txt).isNotEmpty() }
        assertEquals("HomeNet", home.text(R.id.networkname_ssid))
        assertEquals("home;pass1", home.text(R.id.pwd_edt))
        assertEquals("WPA2-Personal", home.text(R.id.security_type_txt))

        home.click(R.id.share_btn)
        assertEquals("HomeNet", popupText())
        val qr = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.qr_img).drawable as BitmapDrawable
        assertEquals("WIFI:S:HomeNet;T:WPA;P:home\\;pass1;", qrText(qr.bitmap))
        pressPopupOk()
        // After OK, the share goes out as a chooser wrapping ACTION_SEND. Its text carries the
        // SSID and ends with the guest_wifi_7 label and the raw password.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("SSID : HomeNet"))
        assertTrue(text.endsWith(home.getString(R.string.guest_wifi_7) + " home;pass1"))
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        assertEquals("image/jpeg", home.contentResolver.getType(image))
        // The shared JPEG is found under cacheDir/images by the uri's last segment and decoded
        // again to show it holds the same QR.
        val shared = File(home.cacheDir, "images/" + image.lastPathSegment)
        assertEquals("WIFI:S:HomeNet;T:WPA;P:home\\;pass1;", qrText(BitmapFactory.decodeFile(shared.path)))

        home.click(R.id.edit_lay)
        assertEquals(PrimaryWifiEdit::class.java.name, home.nextStarted())
    }

    @Test
    fun homeWifiOfAHomeWithoutARouterLeavesNoProgressUp() {
        // Clearing the routers and logging in again leaves a home with no router. After the main
        // looper idles, the last dialog must not be left showing.
        cloud.state.account("demo@example.com").home.routers.clear()
        logIn()
        Robolectric.buildActivity(PrimaryWifi::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editSavesTheNewNetwork() {
        val edit = open(PrimaryWifiEdit::class.java) { it.spinner(R.id.encryption_type_spinner).adapter != null }
        assertEquals("HomeNet", edit.text(R.id.ssid_edt))
        edit.type(R.id.ssid_edt, "Attic")
        edit.type(R.id.pwd_edt, "atticpass1")
        // Spinner position 3 is saved as encryptType 3.
        edit.spinner(R.id.encryption_type_spinner).setSelection(3)
        edit.click(R.id.save_lay)
        waitForPopup(edit.getString(R.string.updated_successfully))
        assertEquals(listOf("Attic", "atticpass1", 3), listOf(router.ssid, router.password, router.encryptType))
        // The save also rewrites the cached router map in AppConstants, so its first router's
        // defaultSsid already shows "Attic".
        assertEquals("Attic", AppConstants.ROUTER_MAP_RESPONSE.routers[0].defaultSsid)
        pressPopupOk()
        assertTrue(edit.isFinishing)
    }
}
