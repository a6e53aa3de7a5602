/*
 * Each method gets an index into the adapter's current list, so it names a device only while that
 * list keeps its order.
 */
package com.ralmevo.smarthome.utils;

/**
 * A device list's ticks: the adapter reports the position of each device ticked or unticked.
 */
public interface AddDeviceToPlace {
    void addDevicePositionList(int devicePosition);

    void removeDevicePositionList(int devicePosition);

    void selecteddevice(int devicePosition);
}
