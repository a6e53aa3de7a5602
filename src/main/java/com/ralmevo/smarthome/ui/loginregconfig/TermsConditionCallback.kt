/*
 * Given to showTermsAndConditionpopup; Cancel leaves the checkbox as it was.
 */
package com.ralmevo.smarthome.ui.loginregconfig

import android.widget.CheckBox
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback

/**
 * The terms popup's buttons: accepting ticks the terms box of the sign-up screen.
 */
class TermsConditionCallback(private val activity: BaseActivity) : InterfaceTwoBtnCallback {
    override fun onPositiveClick() {
        // The activity must currently show a layout holding termsConditionsCheckbox, or the lookup
        // finds no view.
        activity.findViewById<CheckBox>(R.id.termsConditionsCheckbox).isChecked = true
    }

    override fun onNegativeClick() {}
}
