/*
 * Provides shared helpers for the Robolectric tests. They start the in-process stub cloud and
 * store its address as the app's server setting. Other helpers drive screens by typing into and
 * clicking views, then read and press the app's popups. The app's answers come back on other
 * threads, so waitUntil keeps idling the main looper until a condition holds. Direct calls to the
 * cloud (call, logInDemo, addDevices) set up a session or home state without going through any
 * screen. Most helpers idle the main looper after acting, so posted UI work has run before the
 * next assertion.
 */
package com.ralmevo.smarthome

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubcloud.State
import stubcloud.StubCloud
import java.time.Duration

/** Starts the stub cloud in-process and points the app's server-address setting at it. */
fun startCloud(): StubCloud {
    // Port 0 makes the server bind a free port, so tests that start a cloud each never clash;
    // baseUrl then reports the port actually chosen.
    val cloud = StubCloud.start(0)
    PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.SERVER_ADDRESS, cloud.baseUrl())
    return cloud
}

/** Runs block while the network is down: the app's calls meet a closed port, as in a lost connection. */
fun networkDown(block: () -> Unit) {
    val url = AppConstants.BASE_URL
    // Nothing normally listens on loopback port 1, so each call is refused at once. refreshBaseUrl
    // follows every change of BASE_URL, including the one in finally, so the request handler
    // switches to the dead address and back even when block throws.
    AppConstants.BASE_URL = "http://127.0.0.1:1/api/"
    APIRequestHandler.getInstance().refreshBaseUrl()
    try { block() } finally {
        AppConstants.BASE_URL = url
        APIRequestHandler.getInstance().refreshBaseUrl()
    }
}

/** Runs the main looper until the condition holds, waiting for the cloud's answers. */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is 10 seconds of wall-clock time. The condition is tested after each idle, and
    // check throws IllegalStateException("timed out") once the deadline has passed. The 10 ms
    // sleep gives the cloud's threads time to answer.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/** The message of the latest popup, once it shows. */
fun popupText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(R.id.alert_msg_txt)?.text?.toString()

fun waitForPopup(expected: String) {
    // The condition waits for a popup that has a message and is not a progress dialog, so a
    // loading dialog that shows first is never read as the answer.
    waitUntil { popupText() != null && !isProgress() }
    assertEquals(expected, popupText())
}

/**
 * A dialog without the alert_msg_txt view counts as progress, and so does having no dialog at all,
 * because null is not the view.
 */
private fun isProgress() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alert_msg_txt) == null

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.click(id: Int) {
    findViewById<android.view.View>(id).performClick()
    // Idling after the click runs the handlers' posted work, so the caller can assert right away.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Presses the positive button of the latest popup. */
fun pressPopupOk() {
    // This goes to the newest dialog without checking that it is showing; call it only after a
    // popup has appeared.
    ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.alert_positive_btn).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types the account into the log-in screen and presses log in. */
fun Activity.logIn(email: String, password: String) {
    type(R.id.login_email_id_edt, email)
    type(R.id.login_pwd_edt, password)
    click(R.id.login_btn)
}

/** Whether a stored setting holds the text, as the app's settings file would show it. */
fun storedSettingsContain(text: String) =
    RuntimeEnvironment.getApplication().getSharedPreferences("smart_home_pref", 0).all.values.any { "$it".contains(text) }

fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** One call to the stub cloud with the stored session (and a JSON body); answers the reply's text. */
fun StubCloud.call(method: String, path: String, json: String? = null): String {
    // This bypasses the app's own request handler and talks straight to the cloud with
    // HttpURLConnection.
    val c = java.net.URL(baseUrl() + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    // The stored value is sent unchanged; the stub cloud removes a leading "Bearer " before
    // looking up the session, so either form finds the account.
    c.setRequestProperty("Authorization", PreferenceUtil.getAuthorization(RuntimeEnvironment.getApplication()))
    if (json != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
    }
    // For an error status (400 and above), getInputStream throws IOException, so a refused call
    // fails the test instead of returning the errorDesc text.
    return c.inputStream.use { it.reader().readText() }
}

/** Logs the seed account in through the cloud and stores its session, as the log-in screen does. */
fun StubCloud.logInDemo() = PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.AUTHORIZATION,
    com.google.gson.JsonParser.parseString(call("POST", "auth/login", """{"email":"demo@example.com","password":"demo12345"}"""))
        .asJsonObject["token"].asString)

/** Adds devices to the seed home, in a place or a profile when one is given. */
fun StubCloud.addDevices(count: Int, placeId: String? = null, personaId: String? = null) = repeat(count) {
    // The home always belongs to the first account in the state.
    val home = state.accounts[0].home
    // n counts on from the current number of devices. For example, with 5 devices the next one
    // gets "d6", a MAC ending in "06" and the IP 192.168.1.26.
    val n = home.devices.size + 1
    home.devices.add(State.Device().also {
        it.deviceId = "d$n"; it.name = "Extra $n"; it.macAddr = "11:22:33:44:66:%02d".format(n); it.ipAddress = "192.168.1.${20 + n}"
        it.type = 1; it.subType = "phone"; it.ifType = "wifi"; it.placeId = placeId; it.personaId = personaId
    })
}

/** Checks that a list, once it holds count rows, lays out every one of them on the screen. */
fun Activity.assertAllRowsLaidOut(list: Int, count: Int) {
    val view = findViewById<RecyclerView>(list)
    val looper = shadowOf(Looper.getMainLooper())
    // Each wait step also moves the looper clock on by 100 ms so delayed layout work runs. One
    // more step before counting children lets the rows lay out; a child count equal to count means
    // every row has a view on screen.
    waitUntil { looper.idleFor(Duration.ofMillis(100)); view.adapter?.itemCount == count }
    looper.idleFor(Duration.ofMillis(100))
    assertEquals(count, view.childCount)
}
