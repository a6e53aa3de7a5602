package com.ralmevo.smarthome

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubcloud.StubCloud

/** Starts the stub cloud in-process and points the app's server-address setting at it. */
fun startCloud(): StubCloud {
    val cloud = StubCloud.start(0)
    PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.SERVER_ADDRESS, cloud.baseUrl())
    return cloud
}

/** Runs the main looper until the condition holds, waiting for the cloud's answers. */
fun waitUntil(condition: () -> Boolean) {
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
    waitUntil { popupText() != null && !isProgress() }
    assertEquals(expected, popupText())
}

private fun isProgress() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.alert_msg_txt) == null

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.click(id: Int) {
    findViewById<android.view.View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Presses the positive button of the latest popup. */
fun pressPopupOk() {
    ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.alert_positive_btn).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** Logs the seed account in through the cloud and stores its session token, as the log-in screen does. */
fun logIn(cloud: StubCloud) {
    val body = okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), """{"email":"demo@example.com","password":"demo12345"}""")
    val answer = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(cloud.baseUrl() + "auth/login").post(body).build()).execute()
    val token = org.json.JSONObject(answer.body()!!.string()).getString("token")
    PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.AUTHORIZATION, token)
}
