/*
 * Appends skipText to the receiver and puts the click span over only the appended part.
 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; "Done? " plus
 * "Skip" spans characters 6 to 10.
 */
package com.ralmevo.smarthome.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * The text followed by skipText, which carries the span: "Wi-Fi already set up? Skip this step".
 */
fun String.getWifiSkip(skipText: String, span: ClickableSpan): CharSequence {
    val text = SpannableStringBuilder(this)
    text.append(skipText, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
