/*
 * Each read of imageFileTimestamp formats the current local time as yyyyMMdd_HHmmss, using US
 * locale digits.
 */
package com.ralmevo.smarthome.builder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time stamps used in file names.
 */
class DateAndTimeFormat {
    companion object {
        val imageFileTimestamp: String
            get() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    }
}
