/*
 * Having one method, it can be given as a lambda, such as () -> {} to do nothing on the press.
 */
package com.ralmevo.smarthome.utils;

/**
 * The one button of a popup was pressed.
 */
public interface InterfaceBtnCallback {
    void onPositiveClick();
}
