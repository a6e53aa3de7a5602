/*
 * Reads the platform's status bar height in pixels through one reused instance.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class NumberUtil {

    private static NumberUtil instance;

    public static NumberUtil getInstance() {
        if (instance == null) {
            instance = new NumberUtil();
        }
        return instance;
    }

    public int getStatusBarHeight(Context context) {
        // getIdentifier answers 0 when the platform has no status_bar_height dimension, and the
        // height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
