/*
 * Two-button callback where clicking either button triggers no action.
 */
package com.ralmevo.smarthome.v5

import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback

class SetDataOnItemSelectedCallback2 : InterfaceTwoBtnCallback {
    override fun onPositiveClick() {
    }

    override fun onNegativeClick() {
    }
}
