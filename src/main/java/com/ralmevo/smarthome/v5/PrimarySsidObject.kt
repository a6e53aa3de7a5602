/*
 * Stateless checks on SSID fields: a blank name, and an encryption type of "0".
 */
package com.ralmevo.smarthome.v5

object PrimarySsidObject {
    fun isEmptyCheckNetworkNameSsidView(networkNameStr: String): Boolean {
        return if (networkNameStr.trim().isEmpty()) {
            true
        } else
            false
    }

    fun isPasswordVisibility(encryptionType: String): Boolean {
        // " 0" returns false, because only the emptiness test trims and the equality test does
        // not.
        return encryptionType.trim().isNotEmpty()
                && encryptionType.equals("0", ignoreCase = true)
    }
}
