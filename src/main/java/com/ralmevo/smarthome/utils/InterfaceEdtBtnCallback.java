/*
 * Confirming hands over the typed text; cancelling is a bare call, so the text is not passed.
 */
package com.ralmevo.smarthome.utils;

/**
 * A popup with a text field: positive gives the text typed.
 */
public interface InterfaceEdtBtnCallback {
    void onPositiveClick(String text);

    void onNegativeClick();
}
