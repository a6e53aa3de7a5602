/*
 * Builds an edit-place request from a place id, a new name and device ids wrapped in Device
 * objects. All fields are final and set once; only the place id can be read back.
 */
package com.ralmevo.smarthome.v4.model.inputs;

import java.util.ArrayList;

/**
 * Request to rename a place and add devices to it.
 */
public class EditPlaceInputModel {
    private final String placeId;
    private final String name;
    /**
     * The caller's list is stored as is, not copied.
     */
    private final ArrayList<Device> devices;

    public EditPlaceInputModel(String placeId, String name, ArrayList<Device> devices) {
        this.placeId = placeId;
        this.name = name;
        this.devices = devices;
    }

    /**
     * The one field readable from outside, through the only getter.
     */
    public String getPlaceId() {
        return placeId;
    }

    /** A device added to the place. */
    public static class Device {
        private final String deviceId;

        public Device(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
