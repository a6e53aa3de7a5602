/*
 * Stateless form checks; each trims surrounding whitespace first, so input of only spaces counts
 * as empty.
 */
package com.ralmevo.smarthome.v5

object PrimarySsidEditObject {
    fun isEmptyCheckNetworkName(networkNameStr: String): Boolean {
        return if (networkNameStr.trim().isEmpty()) {
            true
        } else {
            false
        }
    }

    fun isEmptyPassword(pass: String): Boolean {
        return if (pass.trim().isEmpty()) {
            true
        } else
            false
    }

    fun isPasswordLength(pass: String): Boolean {
        // True means too short: " abcdefg " trims to seven characters and returns true.
        return if (pass.trim().length < 8) {
            true
        } else
            false
    }
}
