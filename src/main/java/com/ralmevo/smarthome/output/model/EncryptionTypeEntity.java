/*
 * Holds a numeric value and its description, with getters only and no setters.
 */
package com.ralmevo.smarthome.output.model;

import android.content.Context;

import com.ralmevo.smarthome.R;

/**
 * One Wi-Fi security type: its numeric value and its name.
 */
public class EncryptionTypeEntity {
    private int value;
    private String description;

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The name to show: the open network reads as the app's own word for none.
     */
    public String getDescription(Context context) {
        // Only value 0 is replaced. Any other value, such as 3, returns description as stored,
        // even when it is null.
        return value == 0 ? context.getString(R.string.none) : description;
    }
}
