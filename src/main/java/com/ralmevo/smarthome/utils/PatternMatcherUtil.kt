/*
 * Tests whether the whole string has the shape of an email address, using the platform pattern.
 */
package com.ralmevo.smarthome.utils

import android.util.Patterns

/**
 * Checks typed values.
 */
object PatternMatcherUtil {
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
