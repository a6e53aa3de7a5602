/*
 * An optional cloud property is written to preferences before the splash activity is built, so
 * getBaseURL picks it up. The activity then runs through its full start-up lifecycle. Afterwards
 * the visible view tree is walked depth-first, and every non-blank TextView is printed, indented
 * two spaces per level.
 */
package com.ralmevo.smarthome

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.v5.V5SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app in its host: launches the launcher activity in Robolectric against a running stub
 * cloud (-Dcloud=<base address>, default the app's own setting) and prints what the screen shows.
 * Not part of the test suite; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        // Without the property, the stored address is left untouched.
        System.getProperty("cloud")?.let {
            PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.SERVER_ADDRESS, it)
        }
        val activity = Robolectric.buildActivity(V5SplashScreen::class.java).setup().get()
        println("== ${activity.javaClass.simpleName} (cloud ${PreferenceUtil.getBaseURL(activity)})")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        // A view that is not shown is skipped together with everything under it.
        if (!view.isShown) return
        // Button and other TextView subclasses print too; blank text prints nothing, but children
        // are still visited.
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        if (text != null) println("$indent${view.javaClass.simpleName}: $text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
