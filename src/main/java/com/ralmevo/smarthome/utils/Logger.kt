/*
 * Logs a caught throwable at error level under one tag and uses its class name when it has no
 * message.
 */
package com.ralmevo.smarthome.utils

import android.util.Log

/**
 * Writes caught errors to the log.
 */
object Logger {
    private const val TAG = "SmartHome"

    fun logError(e: Throwable) {
        Log.e(TAG, e.message ?: e.javaClass.simpleName, e)
    }
}
