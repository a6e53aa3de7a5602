/*
 * Starts a stub cloud, turns off Wi-Fi 6 for the demo account and clears the cached features, so
 * the screen takes the features-first path. It then launches V5AddNetwork and waits until the
 * security spinner has its adapter, the last step of that chain. Finally it checks that the 6G
 * band is greyed out, that the first security row is disabled, and that the visible security rows
 * shrink as the type and band choices change.
 */
package com.ralmevo.smarthome

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.v5.V5AddNetwork
import com.ralmevo.smarthome.v5.V5AddNetworkSetSpinnerDataAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddNetworkTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own cloud, stopped in
     * stop().
     */
    private val cloud = startCloud()

    @After
    fun stop() {
        cloud.stop()
        // FEATURES is static, so it is cleared here to keep one test's cache from reaching the
        // next.
        AppConstants.FEATURES = null
    }

    @Test
    fun rowsGreyHiddenAndFilteredBySpinnerChoices() {
        cloud.state.account("demo@example.com").features.wifi6 = false
        AppConstants.FEATURES = null
        cloud.logInDemo()
        val screen = Robolectric.buildActivity(V5AddNetwork::class.java).setup().get()
        // The adapter is set only in setEncryptionTypeData, so its presence means both requests
        // have answered.
        waitUntil { screen.binding.addNetAuthTypeSpinner.adapter != null }
        val parent = FrameLayout(screen)
        val band = screen.binding.bandSpinner.adapter
        // A null convertView makes the adapter build a fresh row, so each color read reflects only
        // that index.
        fun bandColor(i: Int) = (band.getDropDownView(i, null, parent) as TextView).currentTextColor
        assertEquals("6G", band.getItem(2))
        // With Wi-Fi 6 off, the band flags are [true, true, false], so row 2 is drawn light grey.
        assertEquals(screen.getColor(R.color.light_grey), bandColor(2))   // no Wi-Fi 6 feature
        assertEquals(screen.getColor(R.color.dark_grey), bandColor(0))

        val security = screen.binding.addNetAuthTypeSpinner.adapter as V5AddNetworkSetSpinnerDataAdapter
        // A row counts as shown only when it is both visible and enabled.
        fun shown() = (0 until security.count).filter {
            security.getDropDownView(it, null, parent).visibility == View.VISIBLE && security.isEnabled(it)
        }.map { security.getItem(it) }
        assertEquals(screen.getString(R.string.work_from_home), screen.binding.wirelessSpinner.selectedItem)
        assertFalse(security.isEnabled(0))
        assertEquals(listOf("WPA2-Personal", "WPA/WPA2-Personal", "WPA3-Personal", "WPA3-SAE (6 GHz)"), shown())

        screen.binding.wirelessSpinner.setSelection(1)   // custom
        // Choosing custom widens the list from four to five rows.
        assertEquals(5, shown().size)
        screen.binding.bandSpinner.setSelection(2)       // 6G
        // With 6G chosen, only the 6 GHz type is left.
        assertEquals(listOf("WPA3-SAE (6 GHz)"), shown())
    }
}
