/*
 * Callers implement both methods, and which one runs tells which button was pressed.
 */
package com.ralmevo.smarthome.utils;

/**
 * One of the two buttons of a popup was pressed.
 */
public interface InterfaceTwoBtnCallback {
    void onPositiveClick();

    void onNegativeClick();
}
