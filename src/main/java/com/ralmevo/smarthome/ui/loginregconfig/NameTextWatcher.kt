/*
 * Strips leading spaces as they appear: afterTextChanged deletes the first character while it is a
 * space, so "  Ann" becomes "Ann". Inner spaces, trailing spaces and other whitespace stay.
 * LastNameTextWatcher reuses this unchanged.
 */
package com.ralmevo.smarthome.ui.loginregconfig

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a first name from starting with spaces.
 */
open class FirstNameTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        while (s.isNotEmpty() && s[0] == ' ') s.delete(0, 1)
    }
}

/**
 * Keeps a last name from starting with spaces.
 */
class LastNameTextWatcher : FirstNameTextWatcher()
