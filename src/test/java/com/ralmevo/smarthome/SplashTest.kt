/*
 * Runs the splash screen under Robolectric and checks its three slides and page dots, its
 * notification-permission request, the timed advance and a tap on a dot. It then checks that the
 * get-started button opens the log-in screen and that the slides no longer advance after the
 * activity is destroyed.
 */
package com.ralmevo.smarthome

import android.Manifest
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralmevo.smarthome.v5.LoginActivity
import com.ralmevo.smarthome.v5.V5SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun slidesDotsAutoScrollPermissionAndGetStarted() {
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible, so the views exist and the timers are running before any check.
        val controller = Robolectric.buildActivity(V5SplashScreen::class.java).setup()
        val splash = controller.get()
        val pager = splash.findViewById<ViewPager2>(R.id.viewPager)
        val dots = splash.findViewById<LinearLayout>(R.id.indicatorLayout)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, dots.childCount)
        // Only the current page's dot is fully opaque and the others are at half alpha, so this
        // list shows that page 0 is current.
        assertEquals(listOf(1f, 0.5f, 0.5f), (0..2).map { dots.getChildAt(it).alpha })
        assertEquals("Smart Home", splash.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(shadowOf(splash).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        // Six seconds of main-looper time give exactly one automatic advance, from page 0 to page
        // 1, and the dots follow the page.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(0.5f, 1f, 0.5f), (0..2).map { dots.getChildAt(it).alpha })

        // Tapping the third dot moves the pager to index 2; the half second of looper time lets
        // any posted scroll work run first.
        dots.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper(Duration.ofMillis(500).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(2, pager.currentItem)

        splash.click(R.id.let_get_btn)
        // nextStarted reads the intent that Robolectric recorded for the next activity start, so
        // no real log-in screen is launched.
        assertEquals(LoginActivity::class.java.name, splash.nextStarted())

        // Once the screen is gone the slides stop.
        controller.pause().stop().destroy()
        // Twelve seconds is long enough for further advances if the timer were still live, so a
        // page still at 2 shows that nothing moved it.
        ShadowLooper.idleMainLooper(12, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(2, pager.currentItem)
    }
}
