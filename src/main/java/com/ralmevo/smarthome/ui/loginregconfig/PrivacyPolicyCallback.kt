/*
 * Passed to showPrivacyPolicypopup, whose button handler dismisses before calling in, so pressing
 * OK does nothing further.
 */
package com.ralmevo.smarthome.ui.loginregconfig

import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback

/**
 * The privacy popup's button: the popup only closes.
 */
class PrivacyPolicyCallback : InterfaceTwoBtnCallback {
    override fun onPositiveClick() {}

    override fun onNegativeClick() {}
}
