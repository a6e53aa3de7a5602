/*
 * Declares the one callback a screen implements to open the photo picker when asked.
 */
package com.ralmevo.smarthome.v4.ui.add

/**
 * The screen that opens the system photo picker when CameraFeature's gallery choice asks for it.
 */
interface PhotoPickerListener {
    fun callBack()
}
